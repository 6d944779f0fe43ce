/*
 * Reads and writes the one string value of a JsValueHandler.StringValue, treating empty, null and
 * JSON null as the same unset state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsValueHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class JsStringJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((JsValueHandler.StringValue)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((JsValueHandler.StringValue)info, json);
  }
  
  private static void readFields(JsValueHandler.StringValue info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A missing key gives empty here, so value is non-null once readFields returns.
    info.value = json.optString(StringDecryptor2.decrypt(""));
    // optString yields "null" for a JSON null value; keep it as empty instead
    if (JSONObject.NULL.toString().equals(info.value)) {
      info.value = "";
    }
  }
  
  private static JSONObject writeFields(JsValueHandler.StringValue info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Null and empty are both skipped, so a round trip of either yields empty. A value like "abc"
    // is written and read back unchanged.
    if ((info.value != null) && (!info.value.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.value);
    }
    return result;
  }
}
