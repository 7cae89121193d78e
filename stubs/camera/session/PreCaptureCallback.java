// Stand-in for a CameraX internal (the AE pre-capture capture callback), obfuscated here as
// camera.session.PreCaptureCallback. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import concurrent.FutureAdapter;

public final class PreCaptureCallback {
    public final FutureAdapter.Completer completer;

    public PreCaptureCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
