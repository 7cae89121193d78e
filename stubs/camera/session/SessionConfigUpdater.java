// Stand-in for a CameraX internal (Camera2CameraImpl session-config updater), obfuscated here as
// camera.session.SessionConfigUpdater. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.concurrent.Executor;

public final class SessionConfigUpdater {
    public Executor executor;
}
