// Stand-in for Firebase Realtime Database (not served here): one in-process JSON tree per app run.
// Values are kept as nested sorted maps of String, Long, Double and Boolean; objects are turned into
// that tree by Gson (leaving out @Exclude fields), and listeners are told of changes on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static final class Registration {
        final String path;
        final Object listener;

        Registration(String path, Object listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    static String keyOf(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    static Object valueAt(Object node, String path) {
        for (String part : parts(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    synchronized Object read(String path) {
        return valueAt(root, path);
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = with(copy.get(parts[i]), parts, i + 1, value);
        if (child == null) {
            copy.remove(parts[i]);
        } else {
            copy.put(parts[i], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    void write(String path, Object value) {
        Object plain = toPlain(value == null ? null : GSON.toJsonTree(value));
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> before = root;
            Object after = with(before, parts(path), 0, plain);
            @SuppressWarnings("unchecked")
            Map<String, Object> newRoot = after == null ? new TreeMap<>() : (Map<String, Object>) after;
            root = newRoot;
            for (Registration registration : new ArrayList<>(registrations)) {
                Object old = valueAt(before, registration.path);
                Object now = valueAt(newRoot, registration.path);
                if (!Objects.equals(old, now)) {
                    events.addAll(eventsFor(registration, old, now));
                }
            }
        }
        for (Runnable event : events) {
            mainHandler.post(event);
        }
    }

    private List<Runnable> eventsFor(Registration registration, Object old, Object now) {
        List<Runnable> events = new ArrayList<>();
        String key = keyOf(registration.path);
        if (registration.listener instanceof ValueEventListener) {
            ValueEventListener listener = (ValueEventListener) registration.listener;
            events.add(() -> {
                if (isRegistered(registration)) {
                    listener.onDataChange(new DataSnapshot(key, now));
                }
            });
            return events;
        }
        ChildEventListener listener = (ChildEventListener) registration.listener;
        Map<?, ?> oldChildren = old instanceof Map ? (Map<?, ?>) old : new TreeMap<>();
        Map<?, ?> newChildren = now instanceof Map ? (Map<?, ?>) now : new TreeMap<>();
        for (Map.Entry<?, ?> entry : oldChildren.entrySet()) {
            if (!newChildren.containsKey(entry.getKey())) {
                DataSnapshot child = new DataSnapshot((String) entry.getKey(), entry.getValue());
                events.add(() -> {
                    if (isRegistered(registration)) {
                        listener.onChildRemoved(child);
                    }
                });
            }
        }
        for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
            boolean added = !oldChildren.containsKey(entry.getKey());
            if (added || !Objects.equals(oldChildren.get(entry.getKey()), entry.getValue())) {
                DataSnapshot child = new DataSnapshot((String) entry.getKey(), entry.getValue());
                events.add(() -> {
                    if (!isRegistered(registration)) {
                        return;
                    }
                    if (added) {
                        // previousChildName is always null here and onChildMoved is never called,
                        // whereas Firebase passes the key of the preceding child and reports
                        // moves.
                        listener.onChildAdded(child, null);
                    } else {
                        listener.onChildChanged(child, null);
                    }
                });
            }
        }
        return events;
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    void addListener(String path, Object listener) {
        Registration registration = new Registration(path, listener);
        List<Runnable> events;
        synchronized (this) {
            registrations.add(registration);
            events = eventsFor(registration, null, valueAt(root, path));
        }
        if (listener instanceof ValueEventListener) {
            events = events.subList(0, 1);
        }
        for (Runnable event : events) {
            mainHandler.post(event);
        }
    }

    synchronized void removeListener(String path, Object listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    /** A Gson tree as plain values: objects become sorted maps, arrays maps keyed "0", "1" ...; nulls are dropped. */
    static Object toPlain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                BigDecimal number = primitive.getAsBigDecimal();
                return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValue() : (Object) number.doubleValue();
            }
            return primitive.getAsString();
        }
        Map<String, Object> map = new TreeMap<>();
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object child = toPlain(array.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = toPlain(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** Plain values back as a Gson tree; a map keyed "0".."n-1" is read as an array. */
    static JsonElement toJson(Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            boolean isArray = true;
            for (int i = 0; i < map.size() && isArray; i++) {
                isArray = map.containsKey(String.valueOf(i));
            }
            if (isArray) {
                JsonArray array = new JsonArray();
                for (int i = 0; i < map.size(); i++) {
                    array.add(toJson(map.get(String.valueOf(i))));
                }
                return array;
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                object.add((String) entry.getKey(), toJson(entry.getValue()));
            }
            return object;
        }
        return GSON.toJsonTree(value);
    }
}
