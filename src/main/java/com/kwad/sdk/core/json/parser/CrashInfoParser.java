/*
 * Converts a CrashInfo to and from a JSONObject: three string lists and one double are read by
 * parseFromJson and written back by toJson, each under a key produced by StringDecryptor2.decrypt.
 * The public JsonConverter methods cast the generic JsonInfo to CrashInfo and delegate, so passing
 * any other JsonInfo type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((CrashInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((CrashInfo) jsonInfo, json);
    }

    private static void parseFromJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced with a fresh ArrayList before reading, so earlier contents are
        // dropped and an absent or non-array key leaves an empty list rather than null.
        crashInfo.firstStringList = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements are cast directly to String; a number, object or JSON null element
                // makes the cast throw ClassCastException and stops the rest of the parse.
                crashInfo.firstStringList.add((String) array.opt(i));
            }
        }
        crashInfo.secondStringList = new ArrayList<>();
        JSONArray array2 = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (array2 != null) {
            for (int i = 0; i < array2.length(); i++) {
                crashInfo.secondStringList.add((String) array2.opt(i));
            }
        }
        crashInfo.thirdStringList = new ArrayList<>();
        JSONArray array3 = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (array3 != null) {
            for (int i = 0; i < array3.length(); i++) {
                crashInfo.thirdStringList.add((String) array3.opt(i));
            }
        }
        // The fallback is built from a string on every call, before optDouble runs, so a
        // non-numeric string there throws NumberFormatException even when the key is present.
        crashInfo.numericValue = json.optDouble(StringDecryptor2.decrypt(""), new Double(StringDecryptor2.decrypt("")).doubleValue());
    }

    private static JSONObject toJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // toJson writes all four values without first checking them for null, empty or zero.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), crashInfo.firstStringList);
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), crashInfo.secondStringList);
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), crashInfo.thirdStringList);
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), crashInfo.numericValue);
        return json;
    }
}
