// Stand-in for Firebase's com.google.firebase.components.ComponentFactory; not the real class.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
