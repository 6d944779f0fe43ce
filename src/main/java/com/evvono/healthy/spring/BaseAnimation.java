package com.evvono.healthy.spring;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the keyframe animations that drive one animated property: a progress from 0 to 1, the value at it
 * and the listeners told when it changes.
 */
public abstract class BaseAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    protected float progress;

    public BaseAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    /** The value at the current progress, within the keyframe that holds it. */
    public A getValue() {
        for (Keyframe<K> keyframe : keyframes) {
            if (progress >= keyframe.startProgress && progress <= keyframe.endProgress) {
                float span = keyframe.endProgress - keyframe.startProgress;
                return getValue(keyframe, span == 0 ? 0 : (progress - keyframe.startProgress) / span);
            }
        }
        return getValue(null, 0);
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
