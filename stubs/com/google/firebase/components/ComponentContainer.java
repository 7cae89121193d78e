// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (what component factories build
// from); not the real class. The callers only pass it on.
package com.google.firebase.components;

public interface ComponentContainer {
}
