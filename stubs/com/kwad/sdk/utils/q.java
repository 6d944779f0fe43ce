// Stand-in for the bundled ad SDK's file check (not in the tree, served by no registry): a file with content.
package com.kwad.sdk.utils;

import java.io.File;

public final class q {
    public static boolean L(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
