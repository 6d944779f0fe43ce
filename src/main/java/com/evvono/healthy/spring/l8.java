package com.evvono.healthy.spring;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieProperty;

/** The animated properties that value callbacks are given for, as the animation library keys them. */
public final class l8 {
    public static final ColorFilter C = LottieProperty.COLOR_FILTER;
}
