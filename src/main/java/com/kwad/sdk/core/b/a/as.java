/*
 * Converts an AdStyleInfo.PlayEndInfo.AdWebCardInfo to and from JSON under decrypted keys. It
 * covers two long type values, a card URL and card data string, an int play count and two long
 * times. Reader a overwrites every listed field, while writer b emits only the ones that are not
 * at their defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class as implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonInfo, jsonObject);
  }

  private static void a(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    // optLong returns 0 for a missing or non-numeric entry.
    info.typeLandscape = jsonObject.optLong(StringDecryptor2.decrypt(""));
    info.typePortrait = jsonObject.optLong(StringDecryptor2.decrypt(""));
    info.cardUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
    // A JSON null reads as the text "null", which is stored as "" instead.
    if (JSONObject.NULL.toString().equals(info.cardUrl)) {
      info.cardUrl = "";
    }
    info.cardData = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.cardData)) {
      info.cardData = "";
    }
    info.cardShowPlayCount = jsonObject.optInt(StringDecryptor2.decrypt(""));
    info.cardShowTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
    info.cardDelayTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
  }

  private static JSONObject b(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // Zero longs are dropped. For example, typeLandscape 0 and typePortrait 2 produce only the
    // typePortrait key, and reading that back sets typeLandscape to 0.
    if (info.typeLandscape != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.typeLandscape);
    }
    if (info.typePortrait != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.typePortrait);
    }
    // Null and "" are treated alike and both left out, so a null cardUrl comes back as "" after a
    // round trip.
    if (null != info.cardUrl && !info.cardUrl.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.cardUrl);
    }
    if (null != info.cardData && !info.cardData.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.cardData);
    }
    if (info.cardShowPlayCount != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.cardShowPlayCount);
    }
    if (info.cardShowTime != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.cardShowTime);
    }
    if (info.cardDelayTime != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.cardDelayTime);
    }
    return jsonObject;
  }
}
