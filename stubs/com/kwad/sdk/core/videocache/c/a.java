// Stand-in for the bundled ad SDK's video cache factory (not in the tree, served by no registry): one cache
// folder per kind in the app's cache folder.
package com.kwad.sdk.core.videocache.c;

import android.content.Context;

import com.kwad.sdk.core.videocache.f;

import java.io.File;

public final class a {
    public static f b(Context context, int kind, int variant) {
        return new f(new File(context.getCacheDir(), "ksad_video_" + kind + "_" + variant));
    }

    public static f bn(Context context) {
        return new f(new File(context.getCacheDir(), "ksad_video"));
    }
}
