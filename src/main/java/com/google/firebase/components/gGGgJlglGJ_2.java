/*
 * Wraps one of three deferred actions as a Runnable so it can be handed to an executor. Kind 0
 * pairs an optional provider with a provider, kind 1 a lazy set with a provider, and any other
 * kind a map entry with an event for EventBus.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class gGGgJlglGJ_2 implements Runnable {
    public final int lJJgJG;
    public final Object JJllg;
    public final Object JGglg;

    /**
     * Argument types are not checked here; a mismatch with the kind throws ClassCastException only
     * when run executes.
     */
    public gGGgJlglGJ_2(Object first, Object second, int kind) {
        this.lJJgJG = kind;
        this.JJllg = first;
        this.JGglg = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.lJJgJG) {
            case 0:
                ComponentRuntime.lGggJglgJ((OptionalProvider) this.JJllg, (Provider) this.JGglg);
                return;
            case 1:
                ComponentRuntime.JgJJgglllJ((LazySet) this.JJllg, (Provider) this.JGglg);
                return;
            default:
                EventBus.JllGJJ((Map.Entry) this.JJllg, (Event) this.JGglg);
                return;
        }
    }
}
