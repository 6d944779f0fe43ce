// Stand-in for the bundled ad SDK's JSON model factory (not in the tree, served by no registry).
package com.kwad.sdk.core;

public interface JsonInfoFactory {
    JsonInfo create();
}
