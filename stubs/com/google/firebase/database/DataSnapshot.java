// Stand-in for Firebase Realtime Database (not served here): an immutable copy of the value at a path.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The plain value: a Map, String, Long, Double or Boolean, or null. */
    public Object getValue() {
        // Array-like children stay a Map here, while Firebase's getValue() gives a List for them.
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.toJson(value), valueType);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String part : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), node);
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}
