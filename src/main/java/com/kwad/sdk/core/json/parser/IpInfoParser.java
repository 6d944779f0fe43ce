/*
 * Converts an HttpDnsInfo.IpInfo, made of an ip string and an integer weight, to and from a
 * JSONObject. The JsonConverter methods cast the JsonInfo and forward to static helpers. Reading
 * turns a missing ip into "" and a missing weight into 0. Writing skips a null or empty ip and a
 * zero weight.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class IpInfoParser implements JsonConverter {
    private static void fillFromJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        ipInfo.ip = json.optString(StringDecryptor2.decrypt(""));
        // optString gives the text "null" for a JSON null value, so that text is turned back into
        // "".
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String ip = ipInfo.ip;
        // Both null and "" are omitted, so a null ip reads back as "" after a round trip.
        if (ip != null && !ip.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), ipInfo.ip);
        }
        int weight = ipInfo.weight;
        if (weight != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), weight);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((HttpDnsInfo.IpInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((HttpDnsInfo.IpInfo) jsonInfo, json);
    }
}
