// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher (the SDK user-agent
// reporter of a Google service that is not rebuilt); not the real class. It reports nothing.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public final class DefaultUserAgentPublisher {

    /** The user-agent publisher component: a new publisher for each container. */
    public static Object JllGJJ(ComponentContainer container) {
        // The container is ignored; Firebase builds its publisher from the library versions.
        return new DefaultUserAgentPublisher();
    }
}
