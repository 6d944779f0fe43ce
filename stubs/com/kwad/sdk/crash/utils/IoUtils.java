// Stand-in for the bundled ad SDK's IO helper (not in the tree, served by no registry): closes a stream or
// cursor, if there is one, and ignores a failure to close.
package com.kwad.sdk.crash.utils;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
