// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallationsRegistrar (registers Firebase's
// installation-id service, a Google service that is not rebuilt); not the real class.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {

    /** The installations component: there is no installation-id service here, so none is built. */
    public static Object JllGJJ(ComponentContainer container) {
        // Always null here, where Firebase builds its installations instance.
        return null;
    }
}
