/*
 * Reads and writes an AdVideoPreCacheConfig as JSON: a pre-cache size and a continue-loading flag,
 * each under a decrypted key.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ar implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdVideoPreCacheConfig) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdVideoPreCacheConfig) jsonInfo, jsonObject);
  }

  private static void a(AdVideoPreCacheConfig config, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    // If the key is missing or not numeric, the size falls back to a default parsed from a
    // decrypted string. A non-numeric default throws NumberFormatException.
    config.adVideoPreCacheSize = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
    config.continueLoadingAll = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
  }

  private static JSONObject b(AdVideoPreCacheConfig config, JSONObject jsonObject) {
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // The size is always written, so output from b that is read back by a never needs the
    // fallback.
    t.putValue(jsonObject, StringDecryptor2.decrypt(""), config.adVideoPreCacheSize);
    // Only true is written; a missing key reads back as false through optBoolean.
    if (config.continueLoadingAll) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), config.continueLoadingAll);
    }
    return jsonObject;
  }
}
