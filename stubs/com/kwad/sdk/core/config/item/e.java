// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a JSON object under its own key, none by default.
package com.kwad.sdk.core.config.item;

public final class e extends j {
    public e() {
        super("");
    }
}
