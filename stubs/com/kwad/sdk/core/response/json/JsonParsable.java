// Stand-in for the bundled ad SDK's model base: a model fills itself from JSON and writes itself back through the
// converter that the registry holds for its class (none: nothing is read, and it writes an empty object).
package com.kwad.sdk.core.response.json;

import com.kwad.sdk.core.JsonConverters;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public class JsonParsable implements JsonInfo, b_2 {
    @Override
    public void parseJson(JSONObject json) {
        JsonConverters.parse(this, json);
    }

    @Override
    public JSONObject toJson() {
        return JsonConverters.write(this);
    }
}
