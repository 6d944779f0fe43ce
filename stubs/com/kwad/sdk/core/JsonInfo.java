// Stand-in for the bundled ad SDK's JSON model type (its source is not in this tree): a model that fills itself from JSON
// and writes itself back.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonInfo {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
