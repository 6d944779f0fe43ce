/*
 * Maps a y.b report record to and from a flat JSON object, one field at a time, through the d_2
 * interface. The public a reads JSON into the record and the public b writes the record out. Each
 * casts its b_2 argument and passes it to a private static method of the same name. Every key
 * comes from StringDecryptor2.decrypt at run time, and both paths visit the fields in the same
 * order. Reading leaves defaults for absent keys and writing omits fields that hold a default, so
 * zero and empty values travel as missing keys. One field is a nested object that parses itself.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class bv
implements d_2 {
    /**
     * Casts to y.b, so passing any other b_2 type fails with a ClassCastException before any field
     * is read.
     */
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        bv.a((com.kwad.sdk.core.report.y.b)jsonInfo, jsonObject);
    }

    /**
     * Uses the same cast as the reading method and returns the JSON object that the private writer
     * filled.
     */
    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return bv.b((com.kwad.sdk.core.report.y.b)jsonInfo, jsonObject);
    }

    /**
     * Overwrites every listed field of the record, even when keys are absent, with defaults:
     * optInt and optLong give 0, optString gives an empty string and optDouble gives NaN. Fields
     * not listed here keep their values.
     */
    private static void a(com.kwad.sdk.core.report.y.b adReportInfo, JSONObject jsonObject) {
        // A null source leaves the record untouched instead of resetting its fields to defaults.
        if (jsonObject == null) {
            return;
        }
        // The writer below follows the same fields in the same order, so a field added to only one
        // of the two methods will not survive a write followed by a read.
        adReportInfo.awr = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.aws = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.kg = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awt = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awu = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awv = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString turns a JSON null into the text "null", and this check maps that back to an
        // empty string. A real string value of "null" is cleared the same way, and the same
        // pattern follows each string field below.
        if (JSONObject.NULL.toString().equals(adReportInfo.awv)) {
            adReportInfo.awv = "";
        }
        adReportInfo.aww = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.awx = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awy = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.adnType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.adnName = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.adnName)) {
            adReportInfo.adnName = "";
        }
        adReportInfo.awz = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awA = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.WA = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.WA)) {
            adReportInfo.WA = "";
        }
        adReportInfo.awB = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awC = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awC)) {
            adReportInfo.awC = "";
        }
        adReportInfo.awD = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.downloadSource = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awE = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awF = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awF)) {
            adReportInfo.awF = "";
        }
        adReportInfo.awG = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awG)) {
            adReportInfo.awG = "";
        }
        adReportInfo.awH = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.auX = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awI = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awI)) {
            adReportInfo.awI = "";
        }
        adReportInfo.awJ = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awJ)) {
            adReportInfo.awJ = "";
        }
        adReportInfo.awK = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awL = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awM = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.KR = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.awN = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.awO = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awP = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awQ = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awR = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // Each read replaces awS with a fresh y.a object, so no nested state from an earlier parse
        // survives. optJSONObject passes null when the key is absent or holds no object, and how
        // that is handled is up to parseJson.
        adReportInfo.awS = new com.kwad.sdk.core.report.y.a();
        adReportInfo.awS.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adReportInfo.NG = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.vu = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adReportInfo.awT = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awU = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awV = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // An absent key here yields NaN rather than 0, because optDouble without a fallback
        // defaults to NaN, unlike the integer reads.
        adReportInfo.kj = jsonObject.optDouble(StringDecryptor2.decrypt(""));
        adReportInfo.awW = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.awW)) {
            adReportInfo.awW = "";
        }
        adReportInfo.awX = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awY = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.adxResult = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.awZ = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.axa = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.axb = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.axc = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adReportInfo.axd = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adReportInfo.axd)) {
            adReportInfo.axd = "";
        }
    }

    /**
     * Writes into the given JSON object, or into a new one if null was passed, and returns it.
     * Each scalar field is written only when it differs from its default, so zero numbers and null
     * or empty strings add no key. For example, awr = 0 adds nothing, while awr = 3 adds its key
     * with 3.
     */
    private static JSONObject b(com.kwad.sdk.core.report.y.b adReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adReportInfo.awr != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awr);
        }
        if (adReportInfo.aws != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.aws);
        }
        if (adReportInfo.kg != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.kg);
        }
        if (adReportInfo.awt != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awt);
        }
        if (adReportInfo.awu != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awu);
        }
        // Strings are skipped when null and when empty, which matches the reader turning absent or
        // JSON-null strings into an empty string.
        if (adReportInfo.awv != null && !adReportInfo.awv.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awv);
        }
        // Long fields are compared against 0L, so a value such as -1 is still written because only
        // exact zero is skipped.
        if (adReportInfo.aww != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.aww);
        }
        if (adReportInfo.awx != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awx);
        }
        if (adReportInfo.awy != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awy);
        }
        if (adReportInfo.adnType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.adnType);
        }
        if (adReportInfo.adnName != null && !adReportInfo.adnName.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.adnName);
        }
        if (adReportInfo.awz != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awz);
        }
        if (adReportInfo.awA != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awA);
        }
        if (adReportInfo.WA != null && !adReportInfo.WA.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.WA);
        }
        if (adReportInfo.awB != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awB);
        }
        if (adReportInfo.awC != null && !adReportInfo.awC.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awC);
        }
        if (adReportInfo.awD != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awD);
        }
        if (adReportInfo.downloadSource != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.downloadSource);
        }
        if (adReportInfo.awE != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awE);
        }
        if (adReportInfo.awF != null && !adReportInfo.awF.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awF);
        }
        if (adReportInfo.awG != null && !adReportInfo.awG.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awG);
        }
        if (adReportInfo.awH != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awH);
        }
        if (adReportInfo.auX != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.auX);
        }
        if (adReportInfo.awI != null && !adReportInfo.awI.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awI);
        }
        if (adReportInfo.awJ != null && !adReportInfo.awJ.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awJ);
        }
        if (adReportInfo.awK != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awK);
        }
        if (adReportInfo.awL != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awL);
        }
        if (adReportInfo.awM != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awM);
        }
        if (adReportInfo.KR != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.KR);
        }
        if (adReportInfo.awN != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awN);
        }
        if (adReportInfo.awO != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awO);
        }
        if (adReportInfo.awP != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awP);
        }
        if (adReportInfo.awQ != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awQ);
        }
        if (adReportInfo.awR != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awR);
        }
        // The nested awS is the only field passed on with no default check, and t.a decides
        // whether a null or empty nested value adds a key.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awS);
        if (adReportInfo.NG != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.NG);
        }
        if (adReportInfo.vu != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.vu);
        }
        if (adReportInfo.awT != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awT);
        }
        if (adReportInfo.awU != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awU);
        }
        if (adReportInfo.awV != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awV);
        }
        // Only exact 0.0 is skipped, and any other value, including a negative one, is written.
        if (adReportInfo.kj != 0.0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.kj);
        }
        if (adReportInfo.awW != null && !adReportInfo.awW.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awW);
        }
        if (adReportInfo.awX != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awX);
        }
        if (adReportInfo.awY != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awY);
        }
        if (adReportInfo.adxResult != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.adxResult);
        }
        if (adReportInfo.awZ != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.awZ);
        }
        if (adReportInfo.axa != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.axa);
        }
        if (adReportInfo.axb != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.axb);
        }
        if (adReportInfo.axc != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.axc);
        }
        if (adReportInfo.axd != null && !adReportInfo.axd.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adReportInfo.axd);
        }
        // When the caller passed a non-null object, this is that same instance, already filled.
        return jsonObject;
    }
}
