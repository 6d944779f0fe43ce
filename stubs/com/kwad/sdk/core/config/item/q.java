// Stand-in for one kind of the bundled ad SDK's config items (not in the tree, served by no registry): a list of
// strings, read from a JSON array.
package com.kwad.sdk.core.config.item;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class q extends ConfigItem<List<String>> {
    public q(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected List<String> read(JSONObject config, String key) {
        List<String> values = new ArrayList<>();
        JSONArray array = config.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }
}
