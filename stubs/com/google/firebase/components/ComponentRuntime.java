// Stand-in for Firebase's com.google.firebase.components.ComponentRuntime; not the real class. Only the
// callback bodies that components.gGGgJlglGJ_2 and components.lGggJglgJ_2 call are here.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {

    private ComponentRuntime() {
    }

    /** Gives the optional provider its source. */
    @SuppressWarnings("unchecked")
    public static void lGggJglgJ(OptionalProvider optional, Provider provider) {
        optional.source = provider;
    }

    /** Adds a provider to the set it contributes to. */
    public static void JgJJgglllJ(LazySet set, Provider provider) {
        set.providers.add(provider);
    }

    /** A registrar that is already at hand is its own provider's value. */
    public static Object gGGgJlglGJ(ComponentRegistrar registrar) {
        return registrar;
    }

    public static final class Builder {

        private Builder() {
        }

        /** A registrar added to the builder is its own provider's value. */
        public static Object JllGJJ(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
