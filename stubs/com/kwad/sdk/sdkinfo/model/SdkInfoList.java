// Stand-in for the bundled ad SDK's model class SdkInfoList (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.sdkinfo.model;

public class SdkInfoList extends com.kwad.sdk.core.response.json.JsonParsable {
    public java.util.List<com.kwad.sdk.sdkinfo.model.SdkInfo> items;
}
