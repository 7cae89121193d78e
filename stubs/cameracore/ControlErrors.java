// Stand-in for a CameraX internal (CameraControlInternal errors), obfuscated here as
// cameracore.ControlErrors. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package cameracore;

public final class ControlErrors {
    private ControlErrors() {
    }

    public static final class InactiveCameraException extends Exception {
        public InactiveCameraException(String message) {
            super(message);
        }
    }
}
