// Stand-in for the ad SDK's public ad scene (not in the tree, served by no registry): the ad position asked for.
package com.kwad.sdk.api;

public interface KsScene {
    long getPosId();
}
