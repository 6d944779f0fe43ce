// Stand-in for the bundled ad SDK's argument checks (not in the tree, served by no registry): a missing argument
// is a NullPointerException, an empty string an IllegalArgumentException.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class ParamChecker {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            checkNotNull(value);
        }
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
    }
}
