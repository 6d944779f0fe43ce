// Stand-in for the bundled ad SDK's model class SplashSkipViewModel (its source is not in this tree): only the
// fields that its JSON converters fill and write, public and not final; nested models are static.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.json.JsonParsable {
    public int skipSecond;
}
