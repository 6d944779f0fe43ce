// Stand-in for the bundled ad SDK's config holder (not in the tree, served by no registry): only its name is
// used here, by the annotation that marks the config lists it starts.
package com.kwad.sdk.core.config;

public final class d {
}
