// Stand-in for the bundled ad SDK's base of its @KsJson models (not in the tree, served by no registry; the SDK
// generates each model's converter when it is built): a model reads and writes its public fields under their
// own names (numbers, flags, strings, nested models and lists of them), then runs afterParseJson.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.JsonInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class a implements JsonInfo {
    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        readFields(this, json);
        afterParseJson(json);
    }

    public void afterParseJson(JSONObject json) {
    }

    @Override
    public JSONObject toJson() {
        return writeFields(this);
    }

    /** Reads the model's public fields from the values under their names. */
    public static void readFields(Object model, JSONObject json) {
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                continue;
            }
            try {
                field.set(model, read(field.getGenericType(), json.opt(field.getName())));
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // a value of another type leaves the field as it was
            }
        }
    }

    /** Writes the model's public fields under their names. */
    public static JSONObject writeFields(Object model) {
        JSONObject json = new JSONObject();
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                json.put(field.getName(), write(field.get(model)));
            } catch (Exception ignored) {
                // a value JSON cannot hold is left out
            }
        }
        return json;
    }

    private static Object read(Type type, Object value) throws ReflectiveOperationException {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(read(element, array.opt(i)));
            }
            return list;
        }
        Class<?> cls = (Class<?>) type;
        if (a.class.isAssignableFrom(cls)) {
            a model = (a) cls.getDeclaredConstructor().newInstance();
            model.parseJson((JSONObject) value);
            return model;
        }
        if (cls == int.class || cls == Integer.class) return ((Number) value).intValue();
        if (cls == long.class || cls == Long.class) return ((Number) value).longValue();
        if (cls == double.class || cls == Double.class) return ((Number) value).doubleValue();
        if (cls == float.class || cls == Float.class) return ((Number) value).floatValue();
        if (cls == boolean.class) return (Boolean) value;
        return cls.cast(value);
    }

    private static Object write(Object value) {
        if (value instanceof a) {
            return ((a) value).toJson();
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(write(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
