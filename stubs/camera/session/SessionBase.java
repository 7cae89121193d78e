// Stand-in for a CameraX internal (SynchronizedCaptureSession), obfuscated here as
// camera.session.SessionBase. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

public interface SessionBase {
}
