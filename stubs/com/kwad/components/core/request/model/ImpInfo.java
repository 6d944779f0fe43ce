// Stand-in for the bundled ad SDK's impression request info (not in the tree, served by no registry): the scene.
package com.kwad.components.core.request.model;

import com.kwad.sdk.internal.api.SceneImpl;

public final class ImpInfo {
    public final SceneImpl adScene;

    public ImpInfo(SceneImpl adScene) {
        this.adScene = adScene;
    }
}
