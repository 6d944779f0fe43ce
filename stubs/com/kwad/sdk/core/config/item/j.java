// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a JSON object, none by default; the items under their own key extend it.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class j extends ConfigItem<JSONObject> {
    public j(String key) {
        super(key, null);
    }

    @Override
    protected JSONObject read(JSONObject config, String key) {
        return config.optJSONObject(key);
    }
}
