/*
 * Maps a FeedPageInfo to and from JSON. parseJson and toJson cast the generic JsonInfo and hand it
 * to readFields and writeFields, which mirror each other key by key. Reading takes each int, long
 * and string with opt defaults and builds a fresh MaterialInfo list from a nested array. Writing
 * skips zero numbers and null or empty strings, but always writes the material list.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonInfo info, JSONObject json)
  {
    readFields((FeedPageInfo)info, json);
  }
  
  @Override
  public final JSONObject toJson(JsonInfo info, JSONObject json)
  {
    return writeFields((FeedPageInfo)info, json);
  }
  
  private static void readFields(FeedPageInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.status = json.optInt(StringDecryptor2.decrypt(""));
    info.loadStatus = json.optInt(StringDecryptor2.decrypt(""));
    info.adNum = json.optInt(StringDecryptor2.decrypt(""));
    info.type = json.optInt(StringDecryptor2.decrypt(""));
    // loadType is read as a long here while the other type-like fields are ints, and writeFields
    // likewise tests it against 0L.
    info.loadType = json.optLong(StringDecryptor2.decrypt(""));
    info.loadDataDuration = json.optLong(StringDecryptor2.decrypt(""));
    info.resourceLoadDuration = json.optLong(StringDecryptor2.decrypt(""));
    info.materialType = json.optInt(StringDecryptor2.decrypt(""));
    // A missing key gives an empty string. A literal "null" text value is also turned into empty
    // by the check below, the same as a JSON null.
    info.materialUrl = json.optString(StringDecryptor2.decrypt(""));
    // optString yields "null" for a JSON null value; keep it as empty instead
    if (JSONObject.NULL.toString().equals(info.materialUrl)) {
      info.materialUrl = "";
    }
    info.renderDuration = json.optLong(StringDecryptor2.decrypt(""));
    info.renderType = json.optInt(StringDecryptor2.decrypt(""));
    info.expectedRenderType = json.optInt(StringDecryptor2.decrypt(""));
    info.convertDuration = json.optLong(StringDecryptor2.decrypt(""));
    info.extMsg = json.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.extMsg)) {
      info.extMsg = "";
    }
    info.abParams = json.optString(StringDecryptor2.decrypt(""));
    if (JSONObject.NULL.toString().equals(info.abParams)) {
      info.abParams = "";
    }
    info.callbackType = json.optInt(StringDecryptor2.decrypt(""));
    // The list is replaced on every parse, even when the array is absent. After readFields,
    // materialInfoList is never null and holds nothing from earlier parses.
    info.materialInfoList = new ArrayList();
    JSONArray array = json.optJSONArray(StringDecryptor2.decrypt(""));
    // With no array under the key, or a non-array value there, optJSONArray gives null and the
    // list stays empty.
    if (array != null)
    {
      int i = 0;
      while (i < array.length())
      {
        FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
        // optJSONObject returns null for an element that is not an object, and that null is passed
        // to MaterialInfo.parseJson. The entry is still added unless that call throws, so the list
        // size matches the array length.
        materialInfo.parseJson(array.optJSONObject(i));
        info.materialInfoList.add(materialInfo);
        i += 1;
      }
    }
  }
  
  private static JSONObject writeFields(FeedPageInfo info, JSONObject json)
  {
    // writeFields adds to the caller's object and returns it, and a fresh JSONObject is made only
    // when null is passed.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Each scalar is written only when non-zero, so a zero field is absent from the output and
    // reads back as the opt default 0. For example, status 0 produces no key and parses to 0
    // again.
    if (info.status != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.status);
    }
    if (info.loadStatus != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.loadStatus);
    }
    if (info.adNum != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.adNum);
    }
    if (info.type != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.type);
    }
    if (info.loadType != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.loadType);
    }
    if (info.loadDataDuration != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.loadDataDuration);
    }
    if (info.resourceLoadDuration != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.resourceLoadDuration);
    }
    if (info.materialType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.materialType);
    }
    // Strings are skipped when null or empty, so a null field comes back as an empty string after
    // a round trip, not as null.
    if ((info.materialUrl != null) && (!info.materialUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.materialUrl);
    }
    if (info.renderDuration != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.renderDuration);
    }
    if (info.renderType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.renderType);
    }
    if (info.expectedRenderType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.expectedRenderType);
    }
    if (info.convertDuration != 0L) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.convertDuration);
    }
    if ((info.extMsg != null) && (!info.extMsg.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.extMsg);
    }
    if ((info.abParams != null) && (!info.abParams.equals(""))) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.abParams);
    }
    if (info.callbackType != 0) {
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.callbackType);
    }
    // Unlike the scalars, the list is written with no guard, so an empty or null list still
    // reaches JsonUtils.putValue.
    JsonUtils.putValue(result, StringDecryptor2.decrypt(""), info.materialInfoList);
    return result;
  }
}
