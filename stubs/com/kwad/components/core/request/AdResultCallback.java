// Stand-in for the bundled ad SDK's ad load callback (not in the tree, served by no registry).
package com.kwad.components.core.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdResultData;

public abstract class AdResultCallback {
    public abstract void onSuccess(@NonNull AdResultData adResultData, boolean isCache);

    public abstract void onError(int code, String msg);
}
