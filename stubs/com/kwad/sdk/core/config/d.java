// Stand-in for the bundled ad SDK's config holder (not in the tree, served by no registry): its switches keep
// their defaults, as no config is fetched. Its name also marks the config lists it starts.
package com.kwad.sdk.core.config;

public final class d {
    /** The interstitial's video preload: 0 is none, a negative size the disk cache, a positive one that many KB. */
    public static int yo() {
        return 0;
    }

    /** The video cache's kind for the interstitial's preload. */
    public static int AV() {
        return 0;
    }

    /** Whether the reward page handles its own page actions: off by default. */
    public static boolean yn() {
        return false;
    }
}
