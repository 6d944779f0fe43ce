/*
 * Converts a RangerConfig to and from JSON. parseFields reads five string fields, a list of string
 * items and a list of child configs. Each child is a new RangerConfig filled through its own
 * parseJson with the matching array element. toJson writes only the non-empty strings, and it
 * passes both lists to JsonUtils.putValue unconditionally. Key names come from
 * StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.ranger.config.model.RangerConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerConfigJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        // Casts to RangerConfig; any other JsonInfo type throws ClassCastException.
        parseFields((RangerConfig) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((RangerConfig) jsonInfo, json);
    }

    private static void parseFields(RangerConfig model, JSONObject json) {
        // A null input returns early, so the lists are not reset and the strings are not changed.
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null; such values are stored as empty
        model.name = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.name)) {
            model.name = "";
        }
        model.type = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.type)) {
            model.type = "";
        }
        model.value = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.value)) {
            model.value = "";
        }
        // The list is replaced on every parse. Earlier items are dropped even when the key is
        // absent, which leaves an empty list.
        model.items = new ArrayList<>();
        JSONArray itemArray = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // Each element must be a JSON string. Any other value, a JSON null included, fails
                // the cast with ClassCastException.
                model.items.add((String) itemArray.opt(i));
            }
        }
        model.fieldName = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.fieldName)) {
            model.fieldName = "";
        }
        model.className = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.className)) {
            model.className = "";
        }
        // Children are also replaced with a new list on each parse, in the order the array lists
        // them.
        model.children = new ArrayList<>();
        JSONArray childArray = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (childArray != null) {
            for (int i2 = 0; i2 < childArray.length(); i2++) {
                RangerConfig child = new RangerConfig();
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed straight to the child's parseJson.
                child.parseJson(childArray.optJSONObject(i2));
                model.children.add(child);
            }
        }
    }

    private static JSONObject toJson(RangerConfig model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.name != null && !model.name.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.name);
        }
        if (model.type != null && !model.type.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.type);
        }
        if (model.value != null && !model.value.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.value);
        }
        // The items list is handed over as it is, even when empty.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.items);
        if (model.fieldName != null && !model.fieldName.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.fieldName);
        }
        if (model.className != null && !model.className.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.className);
        }
        // Children go to JsonUtils.putValue as a list of RangerConfig objects, and that call
        // decides how they are serialized.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.children);
        return json;
    }
}
