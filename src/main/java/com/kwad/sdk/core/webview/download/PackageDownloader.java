package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.storage.WebViewReporter;
import com.kwad.sdk.env.ContextProvider;
import com.kwad.sdk.hybrid.data.HybridPackageInfo;
import com.evvono.healthy.spring.StringDecryptor2;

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
        r.ap(ContextProvider.getContext());
        r.uv();

        // 构建下载任务
        r.aS(h5Info.packageUrl)
                //  绑定离线包信息
                .e(h5Info)
                .aP(h5Info.downloadPath)
                .aW(true)
                //  下载监听
                .a(new m() {
                    @Override
                    public final void c(a_2 task) {
                        super.c(task);

                        if (task.tw() == -3) {
                            listener.onSkip(h5Info);
                            return;
                        }

                        listener.onError(h5Info);
                        WebViewReporter.reportHybridFail(h5Info, 0, 1,
                                StringDecryptor2.decrypt("") + task.tw());
                    }

                    @Override
                    public final void a(a_2 task, Throwable e) {
                        super.a(task, e);
                        WebViewReporter.reportHybridFail(h5Info, 0, 1, e.getMessage());
                        listener.onError((HybridPackageInfo) task.getTag());
                    }

                })
                .start();
    }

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
