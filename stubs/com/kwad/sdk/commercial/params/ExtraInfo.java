// Stand-in for the bundled ad SDK's commercial log parameters base (not in the tree, served by no registry): a
// model written by its public fields.
package com.kwad.sdk.commercial.params;

public class ExtraInfo extends com.kwad.sdk.core.response.a.a {
}
