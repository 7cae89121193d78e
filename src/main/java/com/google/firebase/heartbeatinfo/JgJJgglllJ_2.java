/*
 * Acts as one component factory class shared by three components, choosing by kind which static
 * creator builds the instance from the container: 0 for the heartbeat controller, 1 for the
 * installations registrar, and any other value for the user agent publisher.
 */
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class JgJJgglllJ_2 implements ComponentFactory {
    public final int JllGJJ;

    public JgJJgglllJ_2(int kind) {
        this.JllGJJ = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.JllGJJ) {
            case 0:
                return DefaultHeartBeatController.gGGgJlglGJ(componentContainer);
            case 1:
                return FirebaseInstallationsRegistrar.JllGJJ(componentContainer);
            default:
                return DefaultUserAgentPublisher.JllGJJ(componentContainer);
        }
    }
}
