// Stand-in for a CameraX internal (CameraCaptureSessionCompat), obfuscated here as
// compat.SessionCompat. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package compat;

public interface SessionCompat {
}
