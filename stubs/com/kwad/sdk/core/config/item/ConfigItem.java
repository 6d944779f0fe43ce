// Stand-in for the bundled ad SDK's config item base (not in the tree, served by no registry): an item is a key
// with its default value; reading a config JSON takes the value under the key, or the default where it is absent.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public final T getValue() {
        return value;
    }

    public final void readFrom(JSONObject config) {
        value = config != null && config.has(key) ? read(config, key) : defaultValue;
    }

    protected abstract T read(JSONObject config, String key);
}
