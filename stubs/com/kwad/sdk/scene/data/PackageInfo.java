// Stand-in for the bundled ad SDK's model class PackageInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.scene.data;

public class PackageInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String appName;
    public String appIconUrl;
    public String appDescription;
    public String packageUrl;
    public String version;
    public String appIdentifier;
    public int loadType;
    public int packageType;
    public boolean autoInstall;
}
