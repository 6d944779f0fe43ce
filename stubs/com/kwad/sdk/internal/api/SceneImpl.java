// Stand-in for the bundled ad SDK's model class SceneImpl (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.json.JsonParsable {
}
