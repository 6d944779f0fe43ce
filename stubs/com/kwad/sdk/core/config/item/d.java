// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a flag.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class d extends ConfigItem<Boolean> {
    public d(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Boolean read(JSONObject config, String key) {
        return config.optBoolean(key, getValue());
    }
}
