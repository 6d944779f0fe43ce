// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a string;
// the SDK's third argument is taken and not used here.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class l extends ConfigItem<String> {
    public l(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public l(String key, String defaultValue, boolean unused) {
        this(key, defaultValue);
    }

    @Override
    protected String read(JSONObject config, String key) {
        return config.optString(key);
    }
}
