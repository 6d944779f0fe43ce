// Stand-in for the bundled ad SDK's model class FeedWebViewInfo (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.json.JsonParsable {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
