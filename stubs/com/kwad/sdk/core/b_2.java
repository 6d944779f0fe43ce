// Stand-in for the bundled ad SDK's second name for its JSON model type, which its short-named converters take.
package com.kwad.sdk.core;

public interface b_2 extends JsonInfo {
}
