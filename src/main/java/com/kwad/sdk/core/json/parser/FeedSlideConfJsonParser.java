/*
 * Reads and writes the two int bounds of a FeedSlideConf as JSON. Missing keys are taken as 0 on
 * read and zero bounds are left out on write, so the two directions agree.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class FeedSlideConfJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((FeedSlideConf)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((FeedSlideConf)info, json);
  }
  
  private static void readFields(FeedSlideConf conf, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // No check ties the bounds together, so maxRange may end up below minRange if the JSON holds
    // such values.
    conf.maxRange = json.optInt(StringDecryptor2.decrypt(""));
    conf.minRange = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(FeedSlideConf conf, JSONObject json)
  {
    JSONObject result = json;
    // Output goes into the passed object when one is given, and null gets a new JSONObject.
    if (json == null) {
      result = new JSONObject();
    }
    if (conf.maxRange != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), conf.maxRange);
    }
    if (conf.minRange != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), conf.minRange);
    }
    return result;
  }
}
