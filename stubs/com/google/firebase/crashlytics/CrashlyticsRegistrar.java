// Stand-in for Firebase's com.google.firebase.crashlytics.CrashlyticsRegistrar (registers the Crashlytics crash
// reporting service, a Google service that is not rebuilt); not the real class.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public final class CrashlyticsRegistrar {

    /** The crash-reporting component: there is no crash reporting here, so none is built. */
    public static Object JllGJJ(CrashlyticsRegistrar registrar, ComponentContainer container) {
        // Always null here, where Firebase's own registrar builds the FirebaseCrashlytics
        // instance.
        return null;
    }
}
