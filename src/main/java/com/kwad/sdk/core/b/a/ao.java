/*
 * Converts an AdInfo.AdTrackInfo to and from a JSONObject. The interface methods cast the b_2
 * argument and pass it to the private static a, which reads JSON into fields, or b, which writes
 * fields into JSON.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ao implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdInfo.AdTrackInfo) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdInfo.AdTrackInfo) jsonInfo, jsonObject);
  }

  private static void a(AdInfo.AdTrackInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    info.type = jsonObject.optInt(StringDecryptor2.decrypt(""));
    // The list is replaced on every read, so a missing or non-array entry leaves urls empty
    // instead of keeping earlier entries.
    info.urls = new ArrayList();
    JSONArray urlArray = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
    if (urlArray != null) {
      for (int i = 0; i < urlArray.length(); i++) {
        info.urls.add((String) urlArray.opt(i));
      }
    }
  }

  private static JSONObject b(AdInfo.AdTrackInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // A type of 0 is left out, and optInt returns 0 for a missing key, so the value survives a
    // round trip.
    if (info.type != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.type);
    }
    t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.urls);
    return jsonObject;
  }
}
