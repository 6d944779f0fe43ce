// Stand-in for an ad SDK's express ad view (served by no registry here): the ad it shows, and the listener
// of its video.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    /** The ad's data: its pattern, 2 for a video. */
    public interface AdData {
        int getAdPatternType();
    }

    /** The listener of an express ad's video. */
    public interface MediaListener {
    }

    private final AdData data;
    public MediaListener mediaListener;

    public NativeExpressADView(Context context, AdData data) {
        super(context);
        this.data = data;
    }

    public AdData getBoundData() {
        return data;
    }

    public void setMediaListener(MediaListener listener) {
        mediaListener = listener;
    }
}
