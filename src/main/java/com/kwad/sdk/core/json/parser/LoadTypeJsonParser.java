/*
 * Maps the single int loadType of a LoadTypeHandler.LoadTypeData to and from JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class LoadTypeJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((LoadTypeHandler.LoadTypeData)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((LoadTypeHandler.LoadTypeData)info, json);
  }
  
  private static void readFields(LoadTypeHandler.LoadTypeData info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // An absent key reads as 0, which is also the value writeFields leaves out, so 0 and a missing
    // key mean the same thing.
    info.loadType = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(LoadTypeHandler.LoadTypeData info, JSONObject json)
  {
    JSONObject result = json;
    // The passed object is changed and returned, and a new one is created only for null.
    if (json == null) {
      result = new JSONObject();
    }
    if (info.loadType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.loadType);
    }
    return result;
  }
}
