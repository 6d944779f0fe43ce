// Stand-in for the bundled ad SDK's model class SceneData (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.scene.data;

public class SceneData extends com.kwad.sdk.core.response.json.JsonParsable {
    public String sceneId;
    public java.util.List<com.kwad.sdk.scene.data.PackageInfo> adList;
}
