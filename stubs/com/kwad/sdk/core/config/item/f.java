// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a double.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class f extends ConfigItem<Double> {
    public f(String key, double defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Double read(JSONObject config, String key) {
        return config.optDouble(key, getValue());
    }
}
