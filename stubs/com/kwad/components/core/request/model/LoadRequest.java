// Stand-in for the bundled ad SDK's ad load request (not in the tree, served by no registry): what to load, from
// the cache or not, and whom to tell.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdResultCallback;
import com.kwad.components.core.request.RequestListener;

public final class LoadRequest {
    public final ImpInfo impInfo;
    public final boolean loadFromCache;
    public final RequestListener requestListener;
    public final AdResultCallback resultCallback;

    private LoadRequest(Builder builder) {
        impInfo = builder.impInfo;
        loadFromCache = builder.loadFromCache;
        requestListener = builder.requestListener;
        resultCallback = builder.resultCallback;
    }

    public static final class Builder {
        private ImpInfo impInfo;
        private boolean loadFromCache;
        private RequestListener requestListener;
        private AdResultCallback resultCallback;

        public Builder impInfo(ImpInfo impInfo) {
            this.impInfo = impInfo;
            return this;
        }

        public Builder setLoadFromCache(boolean loadFromCache) {
            this.loadFromCache = loadFromCache;
            return this;
        }

        public Builder setRequestListener(RequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder setResultCallback(AdResultCallback resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }

        public LoadRequest build() {
            return new LoadRequest(this);
        }
    }
}
