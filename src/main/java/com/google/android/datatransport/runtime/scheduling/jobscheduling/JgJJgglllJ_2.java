/*
 * Packs the arguments of one of two unrelated calls so each can run later through one callback
 * object. The uploader constructor stores an uploader, an iterable, a transport context and a
 * long, and execute passes them to Uploader as a synchronization-guard critical section. The
 * string constructor stores two strings, a long and session data, and handle passes them with the
 * given provider to the Crashlytics native-component proxy.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class JgJJgglllJ_2 implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object JGglg;
    public final Object JJllg;
    public final Object gGGJgGll;
    public final long lJJgJG;

    public JgJJgglllJ_2(Uploader uploader, Iterable iterable, TransportContext transportContext, long longValue) {
        this.JGglg = uploader;
        this.JJllg = iterable;
        this.gGGJgGll = transportContext;
        this.lJJgJG = longValue;
    }

    public JgJJgglllJ_2(String first, String second, long longValue, StaticSessionData sessionData) {
        this.JGglg = first;
        this.JJllg = second;
        this.lJJgJG = longValue;
        this.gGGJgGll = sessionData;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The fields are untyped and cast back here, so execute works only on an instance built by
        // the uploader constructor, and handle only on one built by the string constructor; a
        // mismatch throws ClassCastException.
        return Uploader.lJJgJG((Uploader) this.JGglg, (Iterable) this.JJllg, (TransportContext) this.gGGJgGll, this.lJJgJG);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.gGGgJlglGJ((String) this.JGglg, (String) this.JJllg, this.lJJgJG,
                (StaticSessionData) this.gGGJgGll, provider);
    }
}
