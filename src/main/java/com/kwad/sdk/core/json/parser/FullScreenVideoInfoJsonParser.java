/*
 * Maps the single boolean switch of an AdInfo.FullScreenVideoInfo to and from JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class FullScreenVideoInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((AdInfo.FullScreenVideoInfo)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((AdInfo.FullScreenVideoInfo)info, json);
  }
  
  private static void readFields(AdInfo.FullScreenVideoInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optBoolean gives false when the key is missing, so absent input leaves the switch off.
    info.fullScreenEndCardSwitch = json.optBoolean(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(AdInfo.FullScreenVideoInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Only true is written. false is left out and reads back as false through optBoolean's
    // default, so both states survive a round trip.
    if (info.fullScreenEndCardSwitch) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.fullScreenEndCardSwitch);
    }
    return result;
  }
}
