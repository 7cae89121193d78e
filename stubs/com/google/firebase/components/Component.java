// Stand-in for Firebase's com.google.firebase.components.Component; not the real class. Only the factory
// bodies that components.JllGJJ_2 calls are here: a component made from a ready value builds that value.
package com.google.firebase.components;

public final class Component {

    private Component() {
    }

    public static Object JgJJgglllJ(Object value, ComponentContainer container) {
        return value;
    }

    public static Object JllGJJ(Object value, ComponentContainer container) {
        return value;
    }

    public static Object gGGgJlglGJ(Object value, ComponentContainer container) {
        return value;
    }
}
