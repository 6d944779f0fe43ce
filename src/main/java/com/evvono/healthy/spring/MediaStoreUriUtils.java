package com.evvono.healthy.spring;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/** Whether a uri points into the media store. */
public final class MediaStoreUriUtils {
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
