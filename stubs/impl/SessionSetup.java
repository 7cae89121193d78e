// Stand-in for a CameraX internal (SessionConfig), obfuscated here as impl.SessionSetup. A stand-
// in: CameraX is not served for the JVM. Only what camera/session/CallbackDispatcher.java touches.
package impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionSetup {
    private final List<DeferredSurface> surfaces = new ArrayList<>();

    public List<DeferredSurface> getSurfaces() {
        // Always empty and mutable here, while SessionConfig hands out an unmodifiable view.
        return surfaces;
    }
}
