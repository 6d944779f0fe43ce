/*
 * Copies product fields between an AdProductInfo and a JSONObject in both directions, for the
 * JsonConverter interface. parseJson and toJson cast the JsonInfo they receive and hand off to
 * private static helpers, so passing any other JsonInfo type throws ClassCastException. Each JSON
 * key is fetched from StringDecryptor2.decrypt at the point of use, and the nested coupon and
 * spike objects parse themselves through their own parseJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseFromJson((AdProductInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toJson((AdProductInfo) jsonInfo, jsonObject);
    }

    /**
     * A null object returns at once and leaves every field as it was. Otherwise every field below
     * is overwritten, including fields whose keys are absent.
     */
    private static void parseFromJson(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString yields "" for an absent key and the text "null" for a JSON null, so the check
        // below folds both into "", the form toJson treats as unset.
        adProductInfo.icon = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The list is replaced even when the array is missing, so parsing again drops earlier
        // coupons instead of appending to them. optJSONObject(i) gives null for an element that is
        // not an object, and that null goes straight to CouponInfo.parseJson.
        adProductInfo.couponList = new ArrayList();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.parseJson(optJSONArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // A fresh SpikeInfo is made on every parse of a non-null object, so seckillInfo is
        // non-null afterwards even when its key is missing.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance, so its
     * existing keys stay unless overwritten. A null argument gets a new object.
     */
    private static JSONObject toJson(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings are skipped, which matches the parser: an empty name is left out,
        // and reading the output back gives "" again.
        if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.icon);
        }
        if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.name);
        }
        if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.price);
        }
        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.originPrice);
        }
        // Unlike the strings, the coupon list and the spike info go to JsonUtils with no null or
        // empty check.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.couponList);
        if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.volume);
        }
        if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.rating);
        }
        JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adProductInfo.seckillInfo);
        return jsonObject;
    }
}
