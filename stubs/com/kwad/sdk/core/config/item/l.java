// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a string;
// the SDK's third argument is taken and not used here.
package com.kwad.sdk.core.config.item;

public final class l extends p {
    public l(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public l(String key, String defaultValue, boolean unused) {
        this(key, defaultValue);
    }
}
