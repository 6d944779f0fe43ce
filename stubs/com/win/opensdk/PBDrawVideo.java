// Stand-in for an ad SDK's draw-video ad (served by no registry here): the view it plays in.
package com.win.opensdk;

import android.view.View;

public class PBDrawVideo {
    private final View view;

    public PBDrawVideo(View view) {
        this.view = view;
    }

    public View getDrawVideoView() {
        return view;
    }
}
