// The bundled ad SDK's repackaged copy of the FileDownloader library is not in the tree: this thin class of the
// name its callers use is the download listener, called by the served library's task through a_2.
package com.kwad.framework.filedownloader;

public class m {
    /** The download completed. */
    public void c(a_2 task) {
    }

    /** The download failed. */
    public void a(a_2 task, Throwable e) {
    }
}
