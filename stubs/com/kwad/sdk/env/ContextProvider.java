// Stand-in for the bundled ad SDK's context holder (not in the tree, served by no registry): the application
// context from the SDK's service registry.
package com.kwad.sdk.env;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public final class ContextProvider {
    public static Context getContext() {
        return ServiceProvider.getContext();
    }
}
