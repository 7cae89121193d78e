// Stand-in for a CameraX internal (a burst capture callback), obfuscated here as
// camera.session.BurstCaptureCallback. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

public interface BurstCaptureCallback {
}
