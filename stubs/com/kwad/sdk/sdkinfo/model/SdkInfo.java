// Stand-in for the bundled ad SDK's model class SdkInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.sdkinfo.model;

public class SdkInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String sdkVersion;
    public long versionCode;
    public long minVersionCode;
    public long maxVersionCode;
    public String name;
    public String url;
    public String extra;
}
