// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a string.
package com.kwad.sdk.core.config.item;

public final class n extends p {
    public n(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
