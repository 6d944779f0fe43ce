/*
 * Builds a Glide request manager from the app's loader wrapper and keeps the wrapper for
 * subclasses. It also gives each kind of source its own load entry point.
 */
package com.evvono.healthy.spring;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The image library's request manager, under the names that the app's generated manager calls. */
public class ImageRequestManager extends RequestManager {
    protected final ImageLoader imageLoader;

    public ImageRequestManager(@NonNull ImageLoader imageLoader, @NonNull RequestLifecycle lifecycle, @NonNull RequestManagerNode treeNode, @NonNull Context context) {
        super(imageLoader.glide, lifecycle, treeNode, context);
        this.imageLoader = imageLoader;
    }

    public void setRequestOptions(@NonNull BaseRequestOptions o) {
        super.setRequestOptions(o);
    }

    @NonNull
    public RequestBuilder<Drawable> loadResource(@Nullable Integer resourceId) {
        // The method is named for its argument type, so a null id or string still picks one load
        // overload, where a bare null literal passed to load would be ambiguous.
        return load(resourceId);
    }

    @NonNull
    public RequestBuilder<Drawable> loadString(@Nullable String string) {
        return load(string);
    }
}
