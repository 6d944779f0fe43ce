// Stand-in for the bundled ad SDK's video cache listener (not in the tree, served by no registry).
package com.kwad.components.ad.cache;

public abstract class VideoCacheListener {
    public void onCached() {
    }
}
