// Stand-in for Firebase's com.google.firebase.components.ComponentDiscovery (finds registrars by class name);
// not the real class.
package com.google.firebase.components;

public final class ComponentDiscovery {

    private ComponentDiscovery() {
    }

    /** Creates the registrar named by className; a class that is not there gives null. */
    public static Object JllGJJ(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + className, e);
        }
    }
}
