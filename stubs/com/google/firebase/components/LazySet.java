// Stand-in for Firebase's com.google.firebase.components.LazySet (a set of values collected from providers);
// not the real class.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LazySet {

    final Set<Provider<?>> providers = new CopyOnWriteArraySet<>();
}
