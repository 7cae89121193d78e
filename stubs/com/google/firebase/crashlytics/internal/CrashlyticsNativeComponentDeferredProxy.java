// Stand-in for Firebase's com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy (the
// handle on Crashlytics' native crash component, a Google service that is not rebuilt); not the real class.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {

    /** The native component, once its provider has handed it over. */
    volatile Object component;

    /** Keeps the native component that the provider hands over. */
    public static void JllGJJ(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }

    /** Prepares a native crash session: there is no native crash handler here, so nothing is prepared. */
    public static void gGGgJlglGJ(String sessionId, String generator, long startedAtSeconds,
            StaticSessionData sessionData, Provider provider) {
    }
}
