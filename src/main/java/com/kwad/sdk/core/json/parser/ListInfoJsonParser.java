package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.module.lists.ListsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jSONObject) {
        parseListsInfo((ListsInfo) jsonInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jSONObject) {
        return toListsInfoJson((ListsInfo) jsonInfo, jSONObject);
    }

    private static void parseListsInfo(ListsInfo listsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        listsInfo.stringItems = new ArrayList<>();
        JSONArray jSONArrayStringItems = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (jSONArrayStringItems != null) {
            for (int j = 0; j < jSONArrayStringItems.length(); j++) {
                listsInfo.stringItems.add((String) jSONArrayStringItems.opt(j));
            }
        }
        listsInfo.itemInfos = new ArrayList<>();
        JSONArray jSONArrayItemInfos = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (jSONArrayItemInfos != null) {
            for (int j = 0; j < jSONArrayItemInfos.length(); j++) {
                ListsInfo.ListItemInfo listItemInfosItem = new ListsInfo.ListItemInfo();
                listItemInfosItem.parseJson(jSONArrayItemInfos.optJSONObject(j));
                listsInfo.itemInfos.add(listItemInfosItem);
            }
        }
    }

    private static JSONObject toListsInfoJson(ListsInfo listsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), listsInfo.stringItems);
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), listsInfo.itemInfos);
        return jsonObject;
    }
}
