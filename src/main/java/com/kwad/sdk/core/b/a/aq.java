/*
 * Converts the event type com.kwad.sdk.commercial.f.b to and from JSON. Method a reads two ints,
 * two strings and a third int, each under a decrypted key, and b writes back only the nonzero ints
 * and nonempty strings.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class aq implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((com.kwad.sdk.commercial.f.b) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((com.kwad.sdk.commercial.f.b) jsonInfo, jsonObject);
  }

  /**
   * A null jsonObject leaves the event unchanged; otherwise missing keys set the ints to 0 and the
   * strings to "".
   */
  private static void a(com.kwad.sdk.commercial.f.b event, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    event.status = jsonObject.optInt(StringDecryptor2.decrypt(""));
    event.anb = jsonObject.optInt(StringDecryptor2.decrypt(""));
    event.ant = jsonObject.optString(StringDecryptor2.decrypt(""));
    // A JSON null comes back from optString as the text "null", which is stored as "".
    if (JSONObject.NULL.toString().equals(event.ant)) {
      event.ant = "";
    }
    event.ana = jsonObject.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(event.ana)) {
      event.ana = "";
    }
    event.anu = jsonObject.optInt(StringDecryptor2.decrypt(""));
  }

  private static JSONObject b(com.kwad.sdk.commercial.f.b event, JSONObject jsonObject) {
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // Leaving out zero values loses nothing here, because the reader turns an absent key back into
    // 0.
    if (event.status != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), event.status);
    }
    if (event.anb != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), event.anb);
    }
    if (null != event.ant && !event.ant.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), event.ant);
    }
    if (null != event.ana && !event.ana.equals("")) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), event.ana);
    }
    if (event.anu != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), event.anu);
    }
    return jsonObject;
  }
}
