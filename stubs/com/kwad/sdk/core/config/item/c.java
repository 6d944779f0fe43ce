// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a JSON object under its own key, none by default.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public final class c extends ConfigItem<JSONObject> {
    public c() {
        super("", null);
    }

    @Override
    protected JSONObject read(JSONObject config, String key) {
        return config.optJSONObject(key);
    }
}
