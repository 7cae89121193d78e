// Stand-in for Firebase's com.google.firebase.inject.Provider (hands out a value on demand); not the real class.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
