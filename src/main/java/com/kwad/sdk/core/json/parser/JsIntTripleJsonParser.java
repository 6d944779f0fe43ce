/*
 * Moves the three int fields of a JsValueHandler.IntTriple between the object and JSON, each under
 * its own key. Reading maps a missing key to 0, and writing leaves out any field that is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsValueHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class JsIntTripleJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((JsValueHandler.IntTriple)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((JsValueHandler.IntTriple)info, json);
  }
  
  private static void readFields(JsValueHandler.IntTriple info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Each int falls back to 0 when its key is missing. optInt also coerces numeric values, so a
    // double such as 2.9 becomes 2.
    info.first = json.optInt(StringDecryptor2.decrypt(""));
    info.second = json.optInt(StringDecryptor2.decrypt(""));
    info.third = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(JsValueHandler.IntTriple info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Each field is tested on its own, so a triple of 0, 5, 0 produces only the second key.
    // Reading that back restores 0, 5, 0.
    if (info.first != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.first);
    }
    if (info.second != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.second);
    }
    if (info.third != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.third);
    }
    return result;
  }
}
