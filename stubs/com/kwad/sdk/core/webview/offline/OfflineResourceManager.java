// Stand-in for the bundled ad SDK's offline resource manager (not in the tree, served by no registry): the SDK
// registers each prepared offline package under the unique id of the page it serves, and a page's request is
// answered from that package, or not at all.
package com.kwad.sdk.core.webview.offline;

import android.webkit.WebResourceResponse;

import com.kwad.sdk.core.webview.storage.WebViewReporter;
import com.kwad.sdk.env.ContextProvider;
import com.kwad.sdk.hybrid.data.HybridPackageInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OfflineResourceManager {
    private static final OfflineResourceManager INSTANCE = new OfflineResourceManager();
    private final Map<String, HybridPackageInfo> packages = new ConcurrentHashMap<>();
    private volatile long prepareTime;

    public static OfflineResourceManager getInstance() {
        return INSTANCE;
    }

    public void register(String uniqueId, HybridPackageInfo info) {
        packages.put(uniqueId, info);
        prepareTime = System.currentTimeMillis();
    }

    public WebResourceResponse getResponse(String url, String uniqueId) {
        HybridPackageInfo info = packages.get(uniqueId);
        return info == null ? null
                : WebResourceLoader.load(ContextProvider.getContext(), url, info, new WebViewReporter.LoadResult(), false);
    }

    public long getPrepareTime() {
        return prepareTime;
    }
}
