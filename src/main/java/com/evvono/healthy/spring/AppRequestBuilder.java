package com.evvono.healthy.spring;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The app's image request builder, made by its request manager for one resource type. */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public AppRequestBuilder(@NonNull ImageLoader imageLoader, @NonNull RequestManager manager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader.glide, manager, transcodeClass, context);
    }
}
