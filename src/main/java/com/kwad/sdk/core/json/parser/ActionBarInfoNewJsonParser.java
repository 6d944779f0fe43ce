/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from JSON. parseJson casts the generic JsonInfo
 * and copies a long and an int field out of the object, and toJson writes the same two fields
 * back, leaving out any that is zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ActionBarInfoNewJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((AdMatrixInfo.ActionBarInfoNew)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((AdMatrixInfo.ActionBarInfoNew)info, json);
  }
  
  private static void readFields(AdMatrixInfo.ActionBarInfoNew info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A missing key yields the opt default of 0. That is the same zero that writeFields leaves
    // out, so a zero value survives a round trip.
    info.maxTimeOut = json.optLong(StringDecryptor2.decrypt(""));
    info.cardType = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(AdMatrixInfo.ActionBarInfoNew info, JSONObject json)
  {
    // The caller's object is filled in place and returned, and a fresh JSONObject is made only
    // when null is passed.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if (info.maxTimeOut != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.maxTimeOut);
    }
    if (info.cardType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.cardType);
    }
    return result;
  }
}
