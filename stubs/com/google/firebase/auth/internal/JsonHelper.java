// Stand-in for a Firebase Auth internal helper that has no public name (not served here): reads a JSON
// object into a map; a string that is not a JSON object gives an empty map.
package com.google.firebase.auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static Map<String, Object> toMap(String json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
