/*
 * Drives an X and a Y float animation from one progress value and exposes their current values
 * together as a single mutable PointF.
 */
package com.evvono.healthy.spring;

import android.graphics.PointF;

import java.util.Collections;

/**
 * 组合 X/Y 坐标动画，使其可作为单一 {@link PointF} 属性驱动
 */
public class PointFAnimationCombiner extends BaseAnimation<PointF, PointF> {
    public final BaseAnimation<Float, Float> xAnimation;
    public final BaseAnimation<Float, Float> yAnimation;

    public final PointF point = new PointF();

    public PointFAnimationCombiner(BaseAnimation<Float, Float> xAnimation, BaseAnimation<Float, Float> yAnimation) {
        // No keyframes of its own; the value comes entirely from the two child animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Syncs the point with the starting progress so getValue is valid right after
        // construction.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // The same PointF is reused, so callers receive one shared instance that changes on each
        // progress update.
        point.set(xAnimation.getValue(), yAnimation.getValue());
        // Listeners are notified only after the point holds the new coordinates.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return getValue(null, 0);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgess) {
        // Ignores the keyframe arguments and always returns the combined point.
        return point;
    }
}
