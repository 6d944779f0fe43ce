/*
 * Converts a SceneData to and from a JSONObject: a string id plus a list of PackageInfo entries.
 * Each entry is parsed through PackageInfo.parseJson, and the whole list is written back as one
 * value. Keys come from StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.scene.data.PackageInfo;
import com.kwad.sdk.scene.data.SceneData;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneDataJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseSceneData((SceneData)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildSceneDataJson((SceneData)info, json);
   }

   private static void parseSceneData(SceneData sceneData, JSONObject json) {
      if (json != null) {
         sceneData.sceneId = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(sceneData.sceneId)) {
            sceneData.sceneId = "";
         }

         // Every non-null parse replaces adList with a new list, even when the array key is
         // absent, so earlier entries are dropped and the list is never null afterwards.
         sceneData.adList = new ArrayList<>();
         JSONArray array = json.optJSONArray(StringDecryptor2.decrypt(""));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               PackageInfo packageInfo = new PackageInfo();
               // optJSONObject gives null for an element that is not an object. That null is
               // passed on and an entry is still added, so the list length equals the array
               // length.
               packageInfo.parseJson(array.optJSONObject(i));
               sceneData.adList.add(packageInfo);
            }
         }
      }
   }

   private static JSONObject buildSceneDataJson(SceneData sceneData, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (sceneData.sceneId != null && !sceneData.sceneId.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), sceneData.sceneId);
      }

      // Unlike sceneId, adList is written with no emptiness check.
      JsonUtils.putValue(result, StringDecryptor2.decrypt(""), sceneData.adList);
      return result;
   }
}
