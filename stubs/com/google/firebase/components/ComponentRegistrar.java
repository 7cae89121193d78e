// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar (a class that contributes
// components); not the real class. The callers only hand registrars on.
package com.google.firebase.components;

/**
 * Declares no getComponents() method, which every Firebase ComponentRegistrar must provide.
 */
public interface ComponentRegistrar {
}
