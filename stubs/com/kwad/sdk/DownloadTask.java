// Stand-in for the bundled ad SDK's download task (not in the tree, served by no registry): only its request,
// which is handed to the download service inside an Intent.
package com.kwad.sdk;

import java.io.Serializable;

public class DownloadTask {
    public static class DownloadRequest implements Serializable {
        public String url;
    }
}
