// Stand-in for Firebase's com.google.firebase.inject.Deferred (a value that becomes available later); not the
// real class. Only the handler type that the callbacks implement is here.
package com.google.firebase.inject;

public interface Deferred<T> {

    /** Told once the deferred value's provider is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
