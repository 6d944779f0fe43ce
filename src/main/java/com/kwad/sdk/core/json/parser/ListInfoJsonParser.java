/*
 * Converts a ListsInfo between a JSONObject and its two lists: one of plain strings and one of
 * ListItemInfo entries that each parse their own JSON object. Parsing replaces both lists, so they
 * are empty rather than null when their keys are missing. Writing puts both lists back without any
 * emptiness check.
 */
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
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseListsInfo((ListsInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toListsInfoJson((ListsInfo) jsonInfo, jsonObject);
    }

    private static void parseListsInfo(ListsInfo listsInfo, JSONObject jsonObject) {
        // A null object leaves both lists as they were, including a null list.
        if (jsonObject == null) {
            return;
        }
        listsInfo.stringItems = new ArrayList<>();
        JSONArray stringItems = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (stringItems != null) {
            for (int j = 0; j < stringItems.length(); j++) {
                // Each element must be a JSON string; a number, an object or a JSON null fails the
                // String cast with ClassCastException.
                listsInfo.stringItems.add((String) stringItems.opt(j));
            }
        }
        listsInfo.itemInfos = new ArrayList<>();
        JSONArray itemInfos = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (itemInfos != null) {
            for (int j = 0; j < itemInfos.length(); j++) {
                ListsInfo.ListItemInfo listItemInfosItem = new ListsInfo.ListItemInfo();
                // A non-object entry reaches parseJson as null but is still added, which keeps
                // this list the same length as the array.
                listItemInfosItem.parseJson(itemInfos.optJSONObject(j));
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
