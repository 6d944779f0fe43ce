/*
 * Converts the two int flags of a LiveStatusHandler.LiveStatus to and from JSON. Missing keys are
 * read as 0, and only the non-zero flags are written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class LiveStatusJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((LiveStatusHandler.LiveStatus)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((LiveStatusHandler.LiveStatus)info, json);
  }
  
  private static void readFields(LiveStatusHandler.LiveStatus info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // The two reads are independent. If one key is present and the other absent, the absent one
    // becomes 0, overwriting any earlier value.
    info.showLiveStatus = json.optInt(StringDecryptor2.decrypt(""));
    info.showLiveStyle = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(LiveStatusHandler.LiveStatus info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // With showLiveStatus 1 and showLiveStyle 0, the output holds just the first key, and parsing
    // it back gives 1 and 0.
    if (info.showLiveStatus != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.showLiveStatus);
    }
    if (info.showLiveStyle != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.showLiveStyle);
    }
    return result;
  }
}
