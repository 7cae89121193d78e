// Stand-in for a CameraX internal (the processing session's state names), obfuscated here as
// camera.session.SessionStates. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

public final class SessionStates {
    private SessionStates() {
    }

    public static String toName(int state) {
        return Integer.toString(state);
    }
}
