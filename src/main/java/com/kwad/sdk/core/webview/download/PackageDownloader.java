/*
 * Starts an asynchronous download of an H5 package archive to its download path and reports the
 * outcome through a caller-supplied callback. Before the task is queued, it calls onStart, stamps
 * the package's load start time and reports state 1, so later intervals measure from that moment.
 * The download listener maps the finished task to onSkip or onError, and both failure paths also
 * send a hybrid failure report.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.storage.WebViewReporter;
import com.kwad.sdk.env.ContextProvider;
import com.kwad.sdk.hybrid.data.HybridPackageInfo;
import com.evvono.healthy.spring.StringDecryptor2;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Holds only the static download entry point and its callback contract; no state is kept between
 * downloads.
 */
public final class PackageDownloader {

    /**
     * 开始下载 H5 离线压缩包
     *
     * @param h5Info   离线包信息
     * @param listener 下载回调
     */
    public static void startDownload(HybridPackageInfo h5Info,
                                     @NonNull DownloadCallback listener) {
        // 输出下载地址
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") + h5Info.packageUrl);

        // 回调开始下载
        listener.onStart(h5Info);

        // 记录开始时间
        h5Info.setLoadStartTime(System.currentTimeMillis());

        // 上报状态
        WebViewReporter.reportLoadState(h5Info, 1);

        // 初始化下载器
        FileDownloader.setup(ContextProvider.getContext());
        FileDownloader.getImpl();

        // 构建下载任务
        FileDownloader.getImpl().create(h5Info.packageUrl)
                //  绑定离线包信息
                .setTag(h5Info)
                .setPath(h5Info.downloadPath)
                .setForceReDownload(true)
                //  下载监听
                .setListener(new FileDownloadSampleListener() {
                    // Fires when the library reports the task finished; the status is checked
                    // again before it is treated as success.
                    @Override
                    protected final void completed(BaseDownloadTask task) {
                        super.completed(task);

                        // Only a status equal to the completed status goes to onSkip. Any other
                        // status counts as a failure, and that status is appended to the reported
                        // fail reason.
                        if (task.getStatus() == FileDownloadStatus.completed) {
                            listener.onSkip(h5Info);
                            return;
                        }

                        listener.onError(h5Info);
                        WebViewReporter.reportHybridFail(h5Info, 0, 1,
                                StringDecryptor2.decrypt("") + task.getStatus());
                    }

                    // Error path: the hybrid failure report uses failState 1 and the exception
                    // message.
                    @Override
                    protected final void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        WebViewReporter.reportHybridFail(h5Info, 0, 1, e.getMessage());
                        // The package info comes back from the task tag, which was set to h5Info
                        // when the task was built.
                        listener.onError((HybridPackageInfo) task.getTag());
                    }

                })
                .start();
    }

    /**
     * onStart runs directly on the thread that called startDownload, before the task starts.
     * onSkip and onError are invoked from the download listener.
     */
    public interface DownloadCallback {
        /**
         * 开始下载
         */
        void onStart(HybridPackageInfo h5Info);

        /**
         * 任务以状态 -3 结束时回调
         */
        void onSkip(HybridPackageInfo h5Info);

        /**
         * 下载失败
         */
        void onError(HybridPackageInfo h5Info);
    }


}
