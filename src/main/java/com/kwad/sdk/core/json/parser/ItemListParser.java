/*
 * Converts an SdkInfoList to and from JSON. Each element of one array becomes a new SdkInfo filled
 * by its own parseJson, and toJson hands the whole items list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.sdkinfo.model.SdkInfo;
import com.kwad.sdk.sdkinfo.model.SdkInfoList;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        SdkInfoList itemList = (SdkInfoList) jsonInfo;
        if (json == null)
        {
            return;
        }
        // A non-null source always replaces items, so a missing or non-array key leaves an empty
        // list rather than the earlier items.
        itemList.items = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecryptor2.decode(""));
        if (array != null)
        {
            int i = 0;
            while (i < array.length())
            {
                SdkInfo item = new SdkInfo();
                // A non-object element gives null from optJSONObject. That null is still passed on
                // and the item is still added, which keeps exactly one item per array element.
                item.parseJson(array.optJSONObject(i));
                itemList.items.add(item);
                ++i;
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        SdkInfoList itemList = (SdkInfoList) jsonInfo;
        if (json == null)
        {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecryptor2.decode(""), itemList.items);
        return json;
    }
}
