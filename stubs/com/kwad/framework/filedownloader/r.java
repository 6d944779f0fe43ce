// The bundled ad SDK's repackaged copy of the FileDownloader library is not in the tree: this thin class of the
// name its callers use hands on to the served library's FileDownloader.
package com.kwad.framework.filedownloader;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

public final class r {
    public static void ap(Context context) {
        FileDownloader.setup(context);
    }

    public static FileDownloader uv() {
        return FileDownloader.getImpl();
    }

    public static a_2 aS(String url) {
        return new a_2(FileDownloader.getImpl().create(url));
    }
}
