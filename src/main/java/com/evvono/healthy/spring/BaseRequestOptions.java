package com.evvono.healthy.spring;

import com.bumptech.glide.request.RequestOptions;

/** The options of an image request, as the image library keeps them. */
public class BaseRequestOptions extends RequestOptions {
}
