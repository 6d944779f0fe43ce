// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a long,
// 0 unless a default is given.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class m extends ConfigItem<Long> {
    public m(String key) {
        this(key, 0L);
    }

    public m(String key, long defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Long read(JSONObject config, String key) {
        return config.optLong(key, getValue());
    }
}
