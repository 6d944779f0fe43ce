// Stand-in for the bundled ad SDK's model class ActionInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.webview.bridge.model;

public class ActionInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public boolean enabled;
    public int actionType;
    public int itemType;
    public int sceneType;
    public com.kwad.sdk.core.webview.bridge.model.ExtraInfo extraInfo;
    public boolean autoAction;
    public long creativeId;
    public String payload;
    public int subType;
    public int adStyle;
    public boolean checked;
}
