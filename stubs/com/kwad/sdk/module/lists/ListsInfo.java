// Stand-in for the bundled ad SDK's model class ListsInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.module.lists;

public class ListsInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public java.util.List<String> stringItems;
    public java.util.List<com.kwad.sdk.module.lists.ListsInfo.ListItemInfo> itemInfos;

    public static class ListItemInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    }
}
