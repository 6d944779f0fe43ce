// Stand-in for the bundled ad SDK's model class TimedInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.sdk.local.cache.record;

public class TimedInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public long timestamp;
    public int count;
}
