// Stand-in for the bundled ad SDK's short-named JSON helper: JsonUtils under its second name.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public class t extends JsonUtils {
    /** A nested model, as the JSON object it writes; a missing model is left out. */
    public static void a(JSONObject json, String key, b_2 model) {
        putObject(json, key, model);
    }
}
