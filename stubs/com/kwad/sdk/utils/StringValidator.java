// Stand-in for the bundled ad SDK's url check (not in the tree, served by no registry): an empty text, or one
// without a scheme, is no valid link.
package com.kwad.sdk.utils;

import android.net.Uri;
import android.text.TextUtils;

public final class StringValidator {
    public static boolean isInvalid(String url) {
        return TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null;
    }
}
