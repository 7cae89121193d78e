// Stand-in for Firebase's com.google.firebase.heartbeatinfo.DefaultHeartBeatController (Firebase's usage
// heartbeat reporting, a Google service that is not rebuilt); not the real class. It records nothing.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;

public final class DefaultHeartBeatController {

    /** The heartbeat controller component: a new controller for each container. */
    public static Object gGGgJlglGJ(ComponentContainer container) {
        // The container is ignored, so no storage or context is wired in and nothing is recorded.
        return new DefaultHeartBeatController();
    }
}
