// Stand-in for the bundled ad SDK's offline mime-type check (not in the tree, served by no registry): pages,
// styles, scripts, JSON, images and fonts are served offline.
package com.kwad.sdk.core.webview.offline.storage;

public final class MimeTypeUtils {
    public static boolean isSupported(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || mimeType.startsWith("image/")
                || mimeType.startsWith("font/") || mimeType.equals("application/javascript")
                || mimeType.equals("application/json"));
    }
}
