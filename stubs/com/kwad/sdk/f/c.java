// Stand-in for the bundled ad SDK's device-information provider type (not in the tree, served by no registry):
// what the host app hands the SDK to answer the device information with.
package com.kwad.sdk.f;

public interface c extends a {
}
