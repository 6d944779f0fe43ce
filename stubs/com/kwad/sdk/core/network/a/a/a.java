// Stand-in for the bundled ad SDK's download result (not in the tree, served by no registry): why it failed.
package com.kwad.sdk.core.network.a.a;

public class a {
    public String msg;
}
