package com.evvono.healthy.spring;

import com.airbnb.lottie.animation.LPaint;

/** The paint of the drawn animation layers: the animation library's own. */
public class ShapePaint extends LPaint {
}
