// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): an int.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class k extends ConfigItem<Integer> {
    public k(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Integer read(JSONObject config, String key) {
        return config.optInt(key, getValue());
    }
}
