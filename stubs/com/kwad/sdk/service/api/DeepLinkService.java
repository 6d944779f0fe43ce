// Stand-in for the bundled ad SDK's deep-link service (not in the tree, served by no registry): the interface its
// parts call, implemented by whoever registers it with ServiceProvider; 1 is opened, -1 failed.
package com.kwad.sdk.service.api;

import android.content.Context;

public interface DeepLinkService {
    int openUrl(Context context, String url);
}
