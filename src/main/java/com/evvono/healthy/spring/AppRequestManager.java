/*
 * Specializes the image request manager so the builders and options it handles are the
 * App-specific subtypes. Incoming options are copied into an AppRequestOptions when they are of
 * another kind. The as() override builds an AppRequestBuilder directly, and the other as/load
 * methods cast what the superclass returns, so callers can chain App-specific calls without
 * casting.
 */
package com.evvono.healthy.spring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

public class AppRequestManager extends ImageRequestManager {
    public AppRequestManager(@NonNull ImageLoader imageLoader, @NonNull RequestLifecycle lifecycle, @NonNull RequestManagerNode treeNode, @NonNull Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    public void setRequestOptions(@NonNull BaseRequestOptions o) {
        // Options already of the App subtype go up as given; any other options are applied onto a
        // new AppRequestOptions before being passed up.
        if (o instanceof AppRequestOptions) {
            super.setRequestOptions(o);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(o));
        }
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The builder receives the shared loader, this manager and the context held by the
        // superclass.
        return new AppRequestBuilder<>(this.imageLoader, this, resourceClass, this.context);
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast relies on the superclass obtaining its builder through the overridden as()
        // above.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder) super.loadResource(resourceId);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadModel(@Nullable Object o) {
        // Not an override: it exposes the superclass load(Object) under another name, with the
        // narrowed return type.
        return (AppRequestBuilder) super.load(o);
    }

    @Override // com.evvono.healthy.spring.ImageRequestManager
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        return (AppRequestBuilder) super.loadString(string);
    }
}
