/*
 * Serves as a component factory whose create call is routed by a kind fixed at construction,
 * passing the stored target and the container to one of four static creators.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class JllGJJ_2 implements ComponentFactory {
    public final int JllGJJ;
    public final Object gGGgJlglGJ;

    public JllGJJ_2(Object target, int kind) {
        this.JllGJJ = kind;
        this.gGGgJlglGJ = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.JllGJJ) {
            case 0:
                return Component.JgJJgglllJ(this.gGGgJlglGJ, componentContainer);
            case 1:
                return Component.JllGJJ(this.gGGgJlglGJ, componentContainer);
            case 2:
                return Component.gGGgJlglGJ(this.gGGgJlglGJ, componentContainer);
            // Any kind outside 0 to 2 lands here and casts the target to CrashlyticsRegistrar, so
            // such kinds need a registrar as the target.
            default:
                return CrashlyticsRegistrar.JllGJJ((CrashlyticsRegistrar) this.gGGgJlglGJ, componentContainer);
        }
    }
}
