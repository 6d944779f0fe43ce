// Stand-in for the bundled ad SDK's model class SceneImpl (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static. It is also the
// SDK's scene: an ad position and the ad style asked for.
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.json.JsonParsable implements com.kwad.sdk.api.KsScene {
    public long posId;
    private int adStyle;

    /** The SDK's own form of an app's scene. */
    public static SceneImpl covert(com.kwad.sdk.api.KsScene scene) {
        if (scene instanceof SceneImpl) {
            return (SceneImpl) scene;
        }
        SceneImpl impl = new SceneImpl();
        impl.posId = scene.getPosId();
        return impl;
    }

    @Override
    public long getPosId() {
        return posId;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getAdStyle() {
        return adStyle;
    }
}
