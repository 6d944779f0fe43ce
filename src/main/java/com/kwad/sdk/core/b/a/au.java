/*
 * Converts an AdMatrixInfo.AggregationCardInfo to and from JSON. Two int settings are read with
 * optInt, and an interval is read with optLong and a fallback taken from a decrypted string.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class au implements d_2 {
  @Override
  public final void a(b_2 jsonInfo, JSONObject jsonObject) {
    a((AdMatrixInfo.AggregationCardInfo) jsonInfo, jsonObject);
  }

  @Override
  public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
    return b((AdMatrixInfo.AggregationCardInfo) jsonInfo, jsonObject);
  }

  private static void a(AdMatrixInfo.AggregationCardInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }
    info.changeTime = jsonObject.optInt(StringDecryptor2.decrypt(""));
    info.maxTimesPerDay = jsonObject.optInt(StringDecryptor2.decrypt(""));
    // The fallback applies when the key is missing or not numeric. It is parsed from a decrypted
    // string and throws NumberFormatException if that string is not a valid long.
    info.intervalTime = jsonObject.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")).longValue());
  }

  private static JSONObject b(AdMatrixInfo.AggregationCardInfo info, JSONObject jsonObject) {
    if (null == jsonObject) {
      jsonObject = new JSONObject();
    }
    // Zero ints are left out and restored as 0 on read.
    if (info.changeTime != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.changeTime);
    }
    if (info.maxTimesPerDay != 0) {
      t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.maxTimesPerDay);
    }
    // intervalTime is always written, so reading this output takes the stored value rather than
    // the fallback.
    t.putValue(jsonObject, StringDecryptor2.decrypt(""), info.intervalTime);
    return jsonObject;
  }
}
