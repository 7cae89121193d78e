// Stand-in for a CameraX internal (Camera2ImplConfig), obfuscated here as
// camera2options.Camera2Options. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package camera2options;

import android.hardware.camera2.CaptureRequest;

import impl.OptionsBundle;

public final class Camera2Options {
    public final OptionsBundle options;

    public Camera2Options(OptionsBundle options) {
        this.options = options;
    }

    /** The option key under which a capture-request value is kept. */
    public static String createKey(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
