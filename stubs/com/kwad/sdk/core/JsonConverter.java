// Stand-in for the bundled ad SDK's JSON converter: fills a model from JSON, and writes it into JSON.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonConverter {
    void parseJson(JsonInfo info, JSONObject json);

    JSONObject toJson(JsonInfo info, JSONObject json);
}
