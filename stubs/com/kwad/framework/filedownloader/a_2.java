// The bundled ad SDK's repackaged copy of the FileDownloader library is not in the tree: this thin class of the
// name its callers use hands on to the served library's download task.
package com.kwad.framework.filedownloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

public final class a_2 {
    private final BaseDownloadTask task;

    a_2(BaseDownloadTask task) {
        this.task = task;
    }

    public a_2 e(Object tag) {
        task.setTag(tag);
        return this;
    }

    public a_2 aP(String path) {
        task.setPath(path);
        return this;
    }

    public a_2 aW(boolean forceReDownload) {
        task.setForceReDownload(forceReDownload);
        return this;
    }

    public a_2 a(final m listener) {
        task.setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask done) {
                listener.c(a_2.this);
            }

            @Override
            protected void error(BaseDownloadTask failed, Throwable e) {
                listener.a(a_2.this, e);
            }
        });
        return this;
    }

    public int start() {
        return task.start();
    }

    public byte tw() {
        return task.getStatus();
    }

    public Object getTag() {
        return task.getTag();
    }
}
