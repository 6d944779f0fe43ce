/*
 * Converts an AdTrackLog between its fields and a JSONObject. Method a fills the string and int
 * fields from decrypted keys, and b writes back only the fields that differ from their defaults.
 * Both public methods cast the b_2 argument to AdTrackLog and delegate to these, so passing
 * another type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ap implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdTrackLog) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdTrackLog) jsonInfo, jsonObject);
  }

  /**
   * Returns without touching log when jsonObject is null, so the existing field values stay.
   */
  private static void a(AdTrackLog log, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    // optString gives "" for a missing key but the text "null" for a JSON null value. Comparing
    // against JSONObject.NULL.toString() turns that case into "" as well.
    log.templateId = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(log.templateId)) {
      log.templateId = "";
    }
    log.sceneId = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(log.sceneId)) {
      log.sceneId = "";
    }
    // optInt gives 0 when a key is missing or its value can't be read as a number, such as the
    // string "abc".
    log.preLandingPageSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.preLandingPageShowType = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.adLiveSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.adTkLiveSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.adLiveComponentReady = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.serverCheckSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.rewardAdvanceSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.rewardSkipShowTime = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.isPlugin = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.apiSdkVersion = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(log.apiSdkVersion)) {
      log.apiSdkVersion = "";
    }
    log.rewardDetailStatusBarHeight = jsonObject.optInt(StringDecryptor2.decrypt(""));
    log.rewardDetailCallPositionY = jsonObject.optInt(StringDecryptor2.decrypt(""));
    // screenOrientation is the last field read; fields of log not named here are left as they
    // were.
    log.screenOrientation = jsonObject.optInt(StringDecryptor2.decrypt(""));
  }

  private static JSONObject b(AdTrackLog log, JSONObject jsonObject) {
    // A null target gets a fresh object; otherwise the keys are added to the caller's object,
    // which is also the one returned.
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are skipped. Reading such output back gives "" through optString, so
    // the field is restored.
    if (null != log.templateId && !log.templateId.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.templateId);
    }
    if (null != log.sceneId && !log.sceneId.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.sceneId);
    }
    // Each int is written only when nonzero. For example, a log with preLandingPageSwitch 0 and
    // adLiveSwitch 1 emits only the adLiveSwitch key, and reading that back sets
    // preLandingPageSwitch to 0 again.
    if (log.preLandingPageSwitch != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.preLandingPageSwitch);
    }
    if (log.preLandingPageShowType != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.preLandingPageShowType);
    }
    if (log.adLiveSwitch != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.adLiveSwitch);
    }
    if (log.adTkLiveSwitch != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.adTkLiveSwitch);
    }
    if (log.adLiveComponentReady != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.adLiveComponentReady);
    }
    if (log.serverCheckSwitch != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.serverCheckSwitch);
    }
    if (log.rewardAdvanceSwitch != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.rewardAdvanceSwitch);
    }
    if (log.rewardSkipShowTime != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.rewardSkipShowTime);
    }
    if (log.isPlugin != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.isPlugin);
    }
    if (null != log.apiSdkVersion && !log.apiSdkVersion.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.apiSdkVersion);
    }
    if (log.rewardDetailStatusBarHeight != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.rewardDetailStatusBarHeight);
    }
    if (log.rewardDetailCallPositionY != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.rewardDetailCallPositionY);
    }
    if (log.screenOrientation != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), log.screenOrientation);
    }
    return jsonObject;
  }
}
