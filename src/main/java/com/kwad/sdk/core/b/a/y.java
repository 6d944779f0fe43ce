/*
 * Maps an ad's label data (age and gender codes, interest and title texts, a channel and a bid
 * floor) to and from JSON. The public methods cast the generic info and forward to private static
 * workers. Reading fills each field with optInt, optString or optLong and turns the text "null"
 * into an empty string. Writing skips any zero number and any null or empty text, and each of
 * those reads back as 0 or "".
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class y implements d_2 {

    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdLabelImpl) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdLabelImpl) jsonInfo, jsonObject);
    }

    /**
     * With no JSON the label is left as it was; otherwise every field is reassigned, missing ints
     * and longs becoming 0 and missing strings "".
     */
    private static void a(AdLabelImpl adLabelImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adLabelImpl.thirdAge = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adLabelImpl.thirdGender = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adLabelImpl.thirdInterest = jsonObject.optString(StringDecryptor2.decrypt(""));
        // A JSON null reaches here as the text "null" from optString; each text field below gets
        // the same check.
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // optLong gives 0 for a missing or non-numeric value, the same value the writer leaves
        // out.
        adLabelImpl.cpmBidFloor = jsonObject.optLong(StringDecryptor2.decrypt(""));
    }

    /**
     * Creates the target object when none is given and returns it after adding only the fields
     * that carry a value.
     */
    private static JSONObject b(AdLabelImpl adLabelImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero codes are skipped; for example, a thirdAge of 0 writes no key and reads back as 0
        // through optInt.
        if (adLabelImpl.thirdAge != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.thirdGender);
        }
        // Null and empty strings are both skipped, so a null field reads back as "" after a round
        // trip.
        if (adLabelImpl.thirdInterest != null && !adLabelImpl.thirdInterest.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.thirdInterest);
        }
        if (adLabelImpl.prevTitle != null && !adLabelImpl.prevTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.prevTitle);
        }
        if (adLabelImpl.postTitle != null && !adLabelImpl.postTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.postTitle);
        }
        if (adLabelImpl.historyTitle != null && !adLabelImpl.historyTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.historyTitle);
        }
        if (adLabelImpl.channel != null && !adLabelImpl.channel.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.channel);
        }
        // The bid floor is left out when it is 0L, which the reader's optLong restores as 0.
        if (adLabelImpl.cpmBidFloor != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adLabelImpl.cpmBidFloor);
        }
        return jsonObject;
    }
}
