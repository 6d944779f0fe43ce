package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class bw
implements d_2 {
    @Override
    public final void a(b_2 jsonInfo, JSONObject jSONObject) {
        bw.a((com.kwad.sdk.core.report.k)jsonInfo, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jSONObject) {
        return bw.b((com.kwad.sdk.core.report.k)jsonInfo, jSONObject);
    }

    private static void a(com.kwad.sdk.core.report.k reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportInfo.llsid = jSONObject.optLong(StringDecryptor2.decrypt(""));
        reportInfo.creativeId = jSONObject.optLong(StringDecryptor2.decrypt(""));
        reportInfo.score = jSONObject.optInt(StringDecryptor2.decrypt(""));
        reportInfo.auK = jSONObject.optInt(StringDecryptor2.decrypt(""));
        reportInfo.source = jSONObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            reportInfo.source = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.report.k reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportInfo.llsid != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0L) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), reportInfo.creativeId);
        }
        if (reportInfo.score != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), reportInfo.score);
        }
        if (reportInfo.auK != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), reportInfo.auK);
        }
        if (reportInfo.source != null && !reportInfo.source.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), reportInfo.source);
        }
        return jSONObject;
    }
}
