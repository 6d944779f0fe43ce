// Stand-in for the bundled ad SDK's model class KeyValue (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.ranger.data.model;

public class KeyValue extends com.kwad.sdk.core.response.json.JsonParsable {
    public String key;
    public int value;
}
