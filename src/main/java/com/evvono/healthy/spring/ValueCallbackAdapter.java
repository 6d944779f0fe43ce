package com.evvono.healthy.spring;

import java.util.Collections;

/** An animation whose value comes from a value callback instead of keyframes. */
public class ValueCallbackAdapter<A> extends BaseAnimation<A, A> {
    private final ValueEvaluator<A> callback;

    /** The callback is given for the property this animation drives, so its values are of its type. */
    @SuppressWarnings("unchecked")
    public ValueCallbackAdapter(ValueEvaluator<?> callback) {
        super(Collections.emptyList());
        this.callback = (ValueEvaluator<A>) callback;
    }

    @Override
    public A getValue(Keyframe<A> keyframe, float keyframeProgress) {
        return callback.getValue(getProgress());
    }
}
