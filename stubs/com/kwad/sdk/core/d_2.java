// Stand-in for the bundled ad SDK's short-named JSON converter: a() fills a model, b() writes it.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 info, JSONObject json);

    JSONObject b(b_2 info, JSONObject json);
}
