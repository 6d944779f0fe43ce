package com.evvono.healthy.spring;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/** The base of the drawn animation layers: the layer's model, and the matrix of its bounds. */
public abstract class ContentSettings {
    public final SolidLayerModel layer;
    public final Matrix transform = new Matrix();

    public ContentSettings(LottieDrawable lottieDrawable, SolidLayerModel layer) {
        this.layer = layer;
    }

    /** Takes a value callback for one of the layer's properties; the base has none of its own. */
    public <T> void addValueCallback(T property, @Nullable ValueEvaluator<T> callback) {
    }

    /** Starts the bounds empty, in the parent's coordinates. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        transform.set(parentMatrix);
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
