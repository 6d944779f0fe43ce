// Stand-in for the bundled ad SDK's service registry (not in the tree, served by no registry): the SDK's parts
// register their services by interface, and others look them up; none is there until registered.
package com.kwad.sdk.service;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The application context that the SDK's set-up registers under Context. */
    public static android.content.Context getContext() {
        return get(android.content.Context.class);
    }

    public static void handleException(Throwable e) {
        android.util.Log.w("KSAdSDK", e);
    }

    public static synchronized <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
