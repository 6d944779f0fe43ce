/*
 * Routes WebView navigation and page events for ad pages through a ClientConfig holder that
 * carries the context, ad template, listeners and behaviour flags. shouldOverrideUrlLoading first
 * checks that a config is set and that the time window allows loading. handleDeepLink then decides
 * whether a url is left to the WebView, opened through DeepLinkService, or sent out as an Intent,
 * and reports deep-link results through AdReporter. Page start, finish and error callbacks record
 * a scene value under mUniqueId with WebViewReporter and forward to the config's page-state
 * listener. setClientConfig must run before these paths act, since a null config blocks every
 * navigation and silences the listeners, and it also pushes the hybrid-load flag into the parent.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.storage.WebViewReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.DeepLinkService;
import com.evvono.healthy.spring.StringDecryptor2;

public class AdWebViewClient extends HybridWebViewClient {
    /**
     * Null until setClientConfig runs; each callback checks it before use.
     */
    private ClientConfig clientConfig;

    /**
     * Mutable settings read by the enclosing client; setters return the same instance for
     * chaining, except setStartTimeMillis, which returns nothing.
     */
    public static final class ClientConfig {
        private ReportHelper.AdReportInfo clientParams;
        private final Context mContext;
        private AdTemplate mAdTemplate;
        private KsAdWebView.PageStateListener pageStateListener;
        private KsAdWebView.ResultListener resultListener;
        private KsAdWebView.WebViewListener pageListener;
        private boolean preloadEnabled = false;
        private boolean loadingEnabled = true;
        private boolean adHandlingEnabled = true;
        /**
         * Read by setClientConfig and handed to HybridWebViewClient.setNeedHybridLoad.
         */
        private boolean hybridLoadEnabled = true;
        private boolean timeLimitEnabled = false;
        /**
         * Window in milliseconds, measured from startTimeMillis by isWithinTimeLimit.
         */
        private long timeLimitMillis = 600;
        /**
         * Zero means no start has been recorded; with the time limit on, isWithinTimeLimit then
         * returns false.
         */
        private long startTimeMillis = 0;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        public final ClientConfig enableTimeLimit(boolean enabled) {
            this.timeLimitEnabled = enabled;
            return this;
        }

        private boolean isTimeLimitEnabled() {
            return this.timeLimitEnabled;
        }

        public final ClientConfig setAdHandlingEnabled(boolean enabled) {
            this.adHandlingEnabled = enabled;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final ClientConfig setClientParams(ReportHelper.AdReportInfo adReportInfo) {
            this.clientParams = adReportInfo;
            return this;
        }

        public final ClientConfig setLoadingEnabled(boolean enabled) {
            this.loadingEnabled = enabled;
            return this;
        }

        public final ClientConfig setPageListener(KsAdWebView.WebViewListener webViewListener) {
            this.pageListener = webViewListener;
            return this;
        }

        public final ClientConfig setPageStateListener(KsAdWebView.PageStateListener pageStateListener) {
            this.pageStateListener = pageStateListener;
            return this;
        }

        public final ClientConfig setResultListener(KsAdWebView.ResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public final void setStartTimeMillis(long startTimeMillis) {
            this.startTimeMillis = startTimeMillis;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final ReportHelper.AdReportInfo getClientParams() {
            return this.clientParams;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.PageStateListener getPageStateListener() {
            return this.pageStateListener;
        }

        public final KsAdWebView.ResultListener getResultListener() {
            return this.resultListener;
        }

        public final KsAdWebView.WebViewListener getPageListener() {
            return this.pageListener;
        }

        public final boolean isAdHandlingEnabled() {
            return this.adHandlingEnabled;
        }

        public final boolean isHybridLoadEnabled() {
            return this.hybridLoadEnabled;
        }

        public final boolean isLoadingEnabled() {
            return this.loadingEnabled;
        }

        public final boolean isPreloadEnabled() {
            return this.preloadEnabled;
        }

        // With the time limit on, only true if the start time is set and not longer ago than the limit
        public final boolean isWithinTimeLimit() {
            if (isTimeLimitEnabled()) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example with the 600 ms limit: start 1000 and now 1500 gives 500, which is
                // allowed; now 1700 gives 700, which is refused; a start of 0 is refused at any
                // time.
                return this.startTimeMillis > 0 && currentTimeMillis - this.startTimeMillis <= this.timeLimitMillis;
            }
            return true;
        }

        public final ClientConfig enablePreload(boolean enabled) {
            this.preloadEnabled = enabled;
            return this;
        }
    }

    public final void setUniqueId(String uniqueId) {
        // Stored in the parent's field, which keys both the WebViewReporter scene values and the
        // OfflineResourceManager lookups.
        this.mUniqueId = uniqueId;
    }

    /**
     * Returns true when the url was handled here and the WebView must not load it, and false when
     * the WebView should load it itself.
     */
    private boolean handleDeepLink(String url) {
        try {
            // Urls with either of these two prefixes go straight back to the WebView.
            if (url.startsWith(StringDecryptor2.decrypt("")) || url.startsWith(StringDecryptor2.decrypt(""))) {
                return false;
            }
            // Urls without either of the next two prefixes go to DeepLinkService, but only when a
            // config is present and ad handling is on; otherwise the WebView loads them.
            if (!url.startsWith(StringDecryptor2.decrypt("")) && !url.startsWith(StringDecryptor2.decrypt(""))) {
                if (this.clientConfig != null && this.clientConfig.isAdHandlingEnabled()) {
                    int openUrl = ServiceProvider.get(DeepLinkService.class).openUrl(this.clientConfig.getContext(), url);
                    // A result of 1 counts as success, so the success listener and a success
                    // report both fire.
                    if (openUrl == 1) {
                        if (this.clientConfig.getResultListener() != null) {
                            this.clientConfig.getResultListener().onSuccess();
                        }
                        AdReporter.reportDeepLinkSuccess(this.clientConfig.getAdTemplate(), "", 2, null);
                        return true;
                    }
                    // Any result other than 1 fires onFailed, and the url still counts as handled.
                    if (this.clientConfig.getResultListener() != null) {
                        this.clientConfig.getResultListener().onFailed();
                    }
                    // Only -1 is reported as a failure; other non-success results fire onFailed
                    // without a report.
                    if (openUrl == -1) {
                        AdReporter.reportDeepLinkFailure(this.clientConfig.getAdTemplate(), "", 2, null);
                    }
                    return true;
                }
                return false;
            }
            // Urls with one of the second pair of prefixes are sent to the system as an Intent
            // with the fixed action and the parsed url.
            Intent intent = new Intent(StringDecryptor2.decrypt(""), Uri.parse(url));
            if (this.clientConfig != null) {
                this.clientConfig.getContext().startActivity(intent);
                return true;
            }
            // Without a config no activity starts, yet the url still counts as handled.
            return true;
        } catch (Exception e) {
            // Reached on a null url from startsWith, or on failures from openUrl or startActivity
            // such as ActivityNotFoundException; the WebView then loads the url.
            Logger.printStackTrace(e);
            return false;
        }
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The scene value is recorded before the listener check, so it is written even without a
        // config.
        WebViewReporter.putSceneValue(this.mUniqueId, StringDecryptor2.decrypt(""));
        if (this.clientConfig != null && this.clientConfig.getPageStateListener() != null) {
            this.clientConfig.getPageStateListener().onPageFinished();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        WebViewReporter.putSceneValue(this.mUniqueId, StringDecryptor2.decrypt(""));
        if (this.clientConfig != null && this.clientConfig.getPageStateListener() != null) {
            this.clientConfig.getPageStateListener().onPageStart();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("").concat(String.valueOf(errorCode)));
        if (this.clientConfig != null && this.clientConfig.getPageStateListener() != null) {
            // This int-based error callback is forwarded to the listener's onReceivedHttpError
            // along with the description and failing url.
            this.clientConfig.getPageStateListener().onReceivedHttpError(errorCode, description, failingUrl);
        }
        // Reported even when no config or listener is set.
        WebViewReporter.reportFailure(failingUrl, description);
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // RenderProcessGoneDetail.didCrash needs API 26, so older releases fall through to the
        // parent's answer.
        boolean crashed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash();
        // Returning true tells the WebView the app dealt with the lost render process, so the app
        // process is not killed; a crash is claimed here, and any other case is left to the
        // parent.
        return crashed || super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        // The field is assigned first, then the flag is read, so a null argument throws a
        // NullPointerException after the field is already cleared.
        setNeedHybridLoad(clientConfig.isHybridLoadEnabled());
    }

    // Blocks the load unless a config is set, the time limit allows it and the url was not handled here
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.w(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("").concat(String.valueOf(url)));
        WebViewReporter.putSceneValue(this.mUniqueId, StringDecryptor2.decrypt(""));
        // Short-circuit order matters: handleDeepLink only runs with a non-null config inside the
        // time window, and the parent is asked only when handleDeepLink leaves the url to the
        // WebView.
        return this.clientConfig == null || !this.clientConfig.isWithinTimeLimit() || handleDeepLink(url) || super.shouldOverrideUrlLoading(webView, url);
    }
}
