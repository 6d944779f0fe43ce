/*
 * Converts a KeyValue pair, a string key and an int value, to and from JSON. Both directions use
 * the same rules: an empty string or a zero number counts as absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.ranger.data.model.KeyValue;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class RangerKeyValueJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((KeyValue)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((KeyValue)info, json);
  }
  
  private static void readFields(KeyValue info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // key is non-null after reading, because absence gives empty and JSON null is mapped to empty
    // below.
    info.key = json.optString(StringDecryptor2.decrypt(""));
    // optString yields "null" for a JSON null value; keep it as empty instead
    if (JSONObject.NULL.toString().equals(info.key)) {
      info.key = "";
    }
    info.value = json.optInt(StringDecryptor2.decrypt(""));
  }
  
  private static JSONObject writeFields(KeyValue info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // key and value are checked separately. A pair with key "a" and value 0 writes only the key,
    // and a pair with an empty key and value 3 writes only the value.
    if ((info.key != null) && (!info.key.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.key);
    }
    if (info.value != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.value);
    }
    return result;
  }
}
