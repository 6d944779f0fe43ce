/*
 * Converts a FeedWebViewInfo, made of three strings plus a long duration and an int type, to and
 * from JSON. Reading turns missing strings into empty ones and missing numbers into 0. Writing
 * drops null or empty strings and zero numbers, so an unset field neither appears in the output
 * nor changes when read back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class FeedWebViewInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((FeedWebViewInfo)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((FeedWebViewInfo)info, json);
  }
  
  private static void readFields(FeedWebViewInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optString returns an empty string for a missing key, so after readFields each of the three
    // string fields is non-null.
    info.event = json.optString(StringDecryptor2.decrypt(""));
    // optString yields "null" for a JSON null value; keep it as empty instead
    if (JSONObject.NULL.toString().equals(info.event)) {
      info.event = "";
    }
    info.url = json.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
    info.sceneId = json.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.sceneId)) {
      info.sceneId = "";
    }
    // The duration is held as a long. A value such as 1500 is written because it is non-zero,
    // while 0 is left out.
    info.durationMs = json.optLong(StringDecryptor2.decrypt(""));
    info.timeType = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(FeedWebViewInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A field set to null and one set to empty both produce no key here, and both read back as
    // empty.
    if ((info.event != null) && (!info.event.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.event);
    }
    if ((info.url != null) && (!info.url.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.url);
    }
    if ((info.sceneId != null) && (!info.sceneId.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.sceneId);
    }
    if (info.durationMs != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.durationMs);
    }
    if (info.timeType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.timeType);
    }
    return result;
  }
}
