// Stand-in for Firebase's com.google.firebase.components.EventBus; not the real class. Only the delivery
// body that components.gGGgJlglGJ_2 calls is here.
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;
import java.util.function.Consumer;

public final class EventBus {

    private EventBus() {
    }

    /** Delivers the event to the subscriber held as the entry's key. */
    @SuppressWarnings("unchecked")
    public static void JllGJJ(Map.Entry subscription, Event event) {
        ((Consumer<Event>) subscription.getKey()).accept(event);
    }
}
