package com.evvono.healthy.spring;

import android.net.Uri;

import androidx.annotation.Nullable;

/** The source key of a uri's data: equal for equal uris. */
public final class UriStreamFetcher {
    public final Uri uri;

    public UriStreamFetcher(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof UriStreamFetcher && uri.equals(((UriStreamFetcher) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
