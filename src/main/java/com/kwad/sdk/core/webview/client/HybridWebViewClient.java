/*
 * Intercepts WebView resource requests and answers them from OfflineResourceManager when hybrid
 * loading is on for this client and SwitchConfig reports the web cache enabled. Both overloads
 * look up a response by url and mUniqueId, and they fall back to the default WebViewClient
 * handling when no response is found.
 */
package com.kwad.sdk.core.webview.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwad.sdk.core.config.SwitchConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.OfflineResourceManager;
import com.evvono.healthy.spring.StringDecryptor2;

public class HybridWebViewClient extends WebViewClient {
    /**
     * Subclasses switch this with setNeedHybridLoad; AdWebViewClient does so from its config.
     */
    private boolean needHybridLoad = true;
    /**
     * Identifier that pairs a page with its offline resources and report entries; subclasses
     * assign it directly.
     */
    public String mUniqueId = "";

    public final void setNeedHybridLoad(boolean needHybridLoad) {
        this.needHybridLoad = needHybridLoad;
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (this.needHybridLoad && SwitchConfig.isWebCacheEnabled()) {
            Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("").concat(String.valueOf(url)));
            WebResourceResponse response = OfflineResourceManager.getInstance().getResponse(url, this.mUniqueId);
            // A null result means no offline copy, so the default handling loads the resource from
            // the network.
            return response == null ? super.shouldInterceptRequest(webView, url) : response;
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (this.needHybridLoad && SwitchConfig.isWebCacheEnabled()) {
            String url = webResourceRequest.getUrl().toString();
            Logger.d(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("").concat(String.valueOf(url)));
            WebResourceResponse response = OfflineResourceManager.getInstance().getResponse(url, this.mUniqueId);
            return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
        }
        // With either flag off the offline lookup is skipped entirely.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
