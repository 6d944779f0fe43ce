// Stand-in for the bundled ad SDK's config holder (not in the tree, served by no registry): its switches keep
// their defaults, as no config is fetched. Its name also marks the config lists it starts.
package com.kwad.sdk.core.config;

public final class d {
    /** Whether the reward page handles its own page actions: off by default. */
    public static boolean yn() {
        return false;
    }
}
