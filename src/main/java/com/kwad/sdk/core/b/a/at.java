/*
 * Converts an AdInfo.AdvertiserInfo to and from a JSONObject under decrypted keys. The type holds
 * a long id, several name, text and URL strings, a followed flag and an int count. Both interface
 * methods cast the b_2 argument and forward it to the private static a (JSON to fields) or b
 * (fields to JSON).
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class at implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdInfo.AdvertiserInfo) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdInfo.AdvertiserInfo) jsonInfo, jsonObject);
  }

  /**
   * Returns early for a null jsonObject. Otherwise every listed field is reassigned, and absent
   * keys give 0, "" or false.
   */
  private static void a(AdInfo.AdvertiserInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    info.userId = jsonObject.optLong(StringDecryptor2.decrypt(""));
    info.userName = jsonObject.optString(StringDecryptor2.decrypt(""));
    // The text "null" that optString returns for a JSON null becomes "". A name that really is the
    // string "null" is cleared the same way.
    if (JSONObject.NULL.toString().equals(info.userName)) {
      info.userName = "";
    }
    info.rawUserName = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.rawUserName)) {
      info.rawUserName = "";
    }
    info.userGender = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.userGender)) {
      info.userGender = "";
    }
    info.portraitUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.portraitUrl)) {
      info.portraitUrl = "";
    }
    info.adAuthorText = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.adAuthorText)) {
      info.adAuthorText = "";
    }
    info.authorIconGuide = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.authorIconGuide)) {
      info.authorIconGuide = "";
    }
    // optBoolean is false for a missing key and for values that are neither a boolean nor the
    // strings "true" or "false".
    info.followed = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
    info.fansCount = jsonObject.optInt(StringDecryptor2.decrypt(""));
    info.brief = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.brief)) {
      info.brief = "";
    }
  }

  private static JSONObject b(AdInfo.AdvertiserInfo info, JSONObject jsonObject) {
    // An object passed in by the caller is extended in place and returned; a new one is made only
    // for a null argument.
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    if (info.userId != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.userId);
    }
    // Null and "" are both left out, so a null userName reads back as "".
    if (null != info.userName && !info.userName.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.userName);
    }
    if (null != info.rawUserName && !info.rawUserName.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.rawUserName);
    }
    if (null != info.userGender && !info.userGender.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.userGender);
    }
    if (null != info.portraitUrl && !info.portraitUrl.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.portraitUrl);
    }
    if (null != info.adAuthorText && !info.adAuthorText.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.adAuthorText);
    }
    if (null != info.authorIconGuide && !info.authorIconGuide.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.authorIconGuide);
    }
    // Only true is written, so false is shown by the key being absent.
    if (info.followed) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.followed);
    }
    // A fansCount of 0 is left out, and optInt restores it as 0 on read.
    if (info.fansCount != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.fansCount);
    }
    if (null != info.brief && !info.brief.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.brief);
    }
    return jsonObject;
  }
}
