/*
 * Carries the single data string of a WebViewDataHandler.Data to and from JSON. On read, JSON null
 * or a missing key becomes empty; on write, a null or empty value is skipped.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewDataJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((WebViewDataHandler.Data)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((WebViewDataHandler.Data)info, json);
  }
  
  private static void readFields(WebViewDataHandler.Data info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A plain text value "null" is also turned into empty by the check below, since it equals
    // JSONObject.NULL's string form.
    info.data = json.optString(StringDecryptor2.decrypt(""));
    // optString yields "null" for a JSON null value; keep it as empty instead
    if (JSONObject.NULL.toString().equals(info.data)) {
      info.data = "";
    }
  }
  
  private static JSONObject writeFields(WebViewDataHandler.Data info, JSONObject json)
  {
    // Writes go into the given object, and only null gets a fresh JSONObject.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if ((info.data != null) && (!info.data.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.data);
    }
    return result;
  }
}
