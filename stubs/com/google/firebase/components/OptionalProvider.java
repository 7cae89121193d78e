// Stand-in for Firebase's com.google.firebase.components.OptionalProvider (a provider whose source may be
// set later); not the real class.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class OptionalProvider<T> implements Provider<T> {

    /** The source, once ComponentRuntime has set it. */
    volatile Provider<T> source;

    /** The value of a provider that has no source yet: none. */
    public static Object JllGJJ() {
        return null;
    }

    @Override
    public T get() {
        Provider<T> current = source;
        return current == null ? null : current.get();
    }
}
