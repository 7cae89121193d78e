// Stand-in for Firebase's com.google.firebase.events.Event (an event published to subscribers); not the real
// class. The callers only pass it on.
package com.google.firebase.events;

/**
 * Not generic and carries no type or payload, unlike Firebase's Event<T>.
 */
public final class Event {
}
