// Stand-in for the bundled ad SDK's second model base (not in the tree, served by no registry): the same as the
// model base of core/response/json, whose reading and writing it hands on to.
package com.kwad.sdk.core.response.base;

public class JsonParsable extends com.kwad.sdk.core.response.json.JsonParsable {
}
