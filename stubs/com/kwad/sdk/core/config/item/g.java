// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a float.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class g extends ConfigItem<Float> {
    public g(String key, float defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Float read(JSONObject config, String key) {
        return (float) config.optDouble(key, getValue());
    }
}
