package com.evvono.healthy.spring;

import com.bumptech.glide.Glide;

/** The image library's loader that the app's request managers and builders load through. */
public class ImageLoader {
    public final Glide glide;

    public ImageLoader(Glide glide) {
        this.glide = glide;
    }
}
