// Stand-in for the bundled ad SDK's model class InteractionRecord (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.ad.interstitial.records;

public class InteractionRecord extends com.kwad.sdk.core.response.json.JsonParsable {
    public long timestamp;
    public int showCount;
    public int closeCount;
}
