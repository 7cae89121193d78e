// Stand-in for Google's datatransport com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (runs work under the event store's lock; the transport is a Google service that is not rebuilt); not the real
// class. Only the work type that the callbacks implement is here.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    /** Work run under the guard. */
    interface CriticalSection<T> {
        T execute();
    }
}
