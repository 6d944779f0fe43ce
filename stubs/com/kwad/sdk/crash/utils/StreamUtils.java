// Stand-in for the bundled ad SDK's stream helper (not in the tree, served by no registry): reads all of a text.
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.Reader;

public final class StreamUtils {
    public static String readFully(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
