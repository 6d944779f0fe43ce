// Stand-in for the bundled ad SDK's model class ExtraInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.core.webview.bridge.model;

public class ExtraInfo extends com.kwad.sdk.core.response.json.JsonParsable {
}
