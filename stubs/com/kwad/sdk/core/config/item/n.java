// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a string.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class n extends ConfigItem<String> {
    public n(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected String read(JSONObject config, String key) {
        return config.optString(key);
    }
}
