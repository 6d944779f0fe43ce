// Stand-in for the bundled ad SDK's short-named JSON helper, as JsonUtils.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class t {
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    /** A list of values or of models, as a JSON array (a missing list as an empty one). */
    public static void putValue(JSONObject json, String key, List<?> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Object value : values) {
                array.put(value instanceof b_2 ? ((b_2) value).toJson() : value);
            }
        }
        put(json, key, array);
    }

    /** A nested model, as the JSON object it writes; a missing model is left out. */
    public static void a(JSONObject json, String key, b_2 model) {
        if (model != null) {
            put(json, key, model.toJson());
        }
    }
}
