package com.evvono.healthy.spring;

import androidx.annotation.Nullable;

/** A solid layer's model: its fill colour, its size, and the animation of its opacity in percent, if it has one. */
public class SolidLayerModel {
    private final int fillColor;
    private final int width;
    private final int height;
    @Nullable
    private final BaseAnimation<?, Integer> opacity;

    public SolidLayerModel(int fillColor, int width, int height, @Nullable BaseAnimation<?, Integer> opacity) {
        this.fillColor = fillColor;
        this.width = width;
        this.height = height;
        this.opacity = opacity;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public BaseAnimation<?, Integer> getOpacity() {
        return opacity;
    }
}
