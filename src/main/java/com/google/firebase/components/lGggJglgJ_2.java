/*
 * Produces a value on demand from a stored target chosen by kind: kinds 0 and 1 treat the target
 * as a component registrar and call into ComponentRuntime, and any other kind treats it as a
 * string for ComponentDiscovery.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class lGggJglgJ_2 implements Provider {
    public final int JllGJJ;
    public final Object gGGgJlglGJ;

    /**
     * The target is stored untyped; its real type must match the kind, or get throws
     * ClassCastException.
     */
    public lGggJglgJ_2(Object target, int kind) {
        this.JllGJJ = kind;
        this.gGGgJlglGJ = target;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.JllGJJ) {
            case 0:
                return ComponentRuntime.gGGgJlglGJ((ComponentRegistrar) this.gGGgJlglGJ);
            case 1:
                return ComponentRuntime.Builder.JllGJJ((ComponentRegistrar) this.gGGgJlglGJ);
            default:
                return ComponentDiscovery.JllGJJ((String) this.gGGgJlglGJ);
        }
    }
}
