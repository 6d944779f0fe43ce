// Stand-in for the bundled ad SDK's model class MetricsInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.core.metrics;

public class MetricsInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public int loadState;
    public long loadStartTime;
    public long loadEndTime;
}
