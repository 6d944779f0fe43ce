// Stand-in for the bundled ad SDK's video cache (not in the tree, served by no registry): the first bytes of a
// video are kept as a file in its folder, through the disk cache's download.
package com.kwad.sdk.core.videocache;

import java.io.File;

public class f {
    private final File dir;

    public f(File dir) {
        this.dir = dir;
    }

    private File file(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    public boolean dW(String url) {
        return file(url).length() > 0;
    }

    public boolean a(String url, int bytes, com.kwad.sdk.core.network.a.a.a result, Object listener) {
        return com.kwad.sdk.core.diskcache.b.a.download(url, file(url), bytes, result);
    }
}
