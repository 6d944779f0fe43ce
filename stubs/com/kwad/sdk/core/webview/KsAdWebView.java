// Stand-in for the bundled ad SDK's ad web view (not in the tree, served by no registry): only its listener types
// are used here.
package com.kwad.sdk.core.webview;

public class KsAdWebView {
    public interface PageStateListener {
        void onPageFinished();

        void onPageStart();

        void onReceivedHttpError(int errorCode, String description, String failingUrl);
    }

    public interface ResultListener {
        void onSuccess();

        void onFailed();
    }

    public interface WebViewListener {
    }
}
