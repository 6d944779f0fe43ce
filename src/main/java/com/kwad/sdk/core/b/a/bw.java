/*
 * Converts a k report record to and from JSON through the d_2 interface, reading with defaults and
 * writing only non-default values. It covers two long fields, two int fields and one string, each
 * keyed by a StringDecryptor2.decrypt result.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class bw
implements d_2 {
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        // Casts to k, so any other b_2 type throws a ClassCastException.
        bw.a((com.kwad.sdk.core.report.k)jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return bw.b((com.kwad.sdk.core.report.k)jsonInfo, jsonObject);
    }

    private static void a(com.kwad.sdk.core.report.k reportInfo, JSONObject jsonObject) {
        // A null source returns early and the record keeps its earlier values.
        if (jsonObject == null) {
            return;
        }
        reportInfo.llsid = jsonObject.optLong(StringDecryptor2.decrypt(""));
        reportInfo.creativeId = jsonObject.optLong(StringDecryptor2.decrypt(""));
        reportInfo.score = jsonObject.optInt(StringDecryptor2.decrypt(""));
        reportInfo.auK = jsonObject.optInt(StringDecryptor2.decrypt(""));
        reportInfo.source = jsonObject.optString(StringDecryptor2.decrypt(""));
        // A JSON null read back as the text "null" becomes an empty string, so it is not written
        // out again later.
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            reportInfo.source = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.report.k reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero longs, zero ints and a null or empty source are skipped, so a record holding only
        // defaults yields an empty object.
        if (reportInfo.llsid != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), reportInfo.creativeId);
        }
        if (reportInfo.score != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), reportInfo.score);
        }
        if (reportInfo.auK != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), reportInfo.auK);
        }
        if (reportInfo.source != null && !reportInfo.source.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), reportInfo.source);
        }
        return jsonObject;
    }
}
