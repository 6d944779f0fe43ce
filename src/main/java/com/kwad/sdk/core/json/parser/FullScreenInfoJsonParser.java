/*
 * Converts an AdMatrixInfo.FullScreenInfo to and from JSON by handing its one nested
 * interactionInfo object to AdInteractionInfo's own parseJson and to JsonUtils.putObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class FullScreenInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((AdMatrixInfo.FullScreenInfo)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((AdMatrixInfo.FullScreenInfo)info, json);
  }
  
  private static void readFields(AdMatrixInfo.FullScreenInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A new AdInteractionInfo replaces any existing one on every parse, even when the nested
    // object is absent and optJSONObject gives null.
    info.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    info.interactionInfo.parseJson(json.optJSONObject(StringDecryptor2.decrypt("")));
  }
  
  private static JSONObject writeFields(AdMatrixInfo.FullScreenInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // The nested object is passed with no guard, so whatever interactionInfo holds, null included,
    // goes to putObject.
    JsonUtils.putObject(result, StringDecryptor2.decrypt(""), info.interactionInfo);
    return result;
  }
}
