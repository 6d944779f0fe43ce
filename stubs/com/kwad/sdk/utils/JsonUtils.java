// Stand-in for the bundled ad SDK's its JSON helper: puts values, lists and nested models into JSON.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class JsonUtils {
    /** A model from the factory, read from the JSON text; null where the text is not a JSON object. */
    @SuppressWarnings("unchecked")
    public static <T extends JsonInfo> T fromJson(String json, com.kwad.sdk.core.JsonInfoFactory factory) {
        try {
            JsonInfo info = factory.create();
            info.parseJson(new JSONObject(json));
            return (T) info;
        } catch (JSONException e) {
            return null;
        }
    }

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
                array.put(value instanceof JsonInfo ? ((JsonInfo) value).toJson() : value);
            }
        }
        put(json, key, array);
    }

    /** A nested model, as the JSON object it writes; a missing model is left out. */
    public static void putObject(JSONObject json, String key, JsonInfo model) {
        if (model != null) {
            put(json, key, model.toJson());
        }
    }
}
