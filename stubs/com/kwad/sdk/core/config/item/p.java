// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a string; the other string items extend it.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class p extends ConfigItem<String> {
    public p(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected String read(JSONObject config, String key) {
        return config.optString(key);
    }
}
