// Stand-in for a CameraX internal (Camera2CameraInfoImpl), obfuscated here as
// camera.session.SessionCameraInfo. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

public final class SessionCameraInfo {
}
