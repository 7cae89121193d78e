// Stand-in for a CameraX internal (ImageReader image queue), obfuscated here as
// camera.session.ImageQueue. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.ArrayList;
import java.util.List;

public final class ImageQueue {
    public final List<androidx.camera.core.JglgJJg_2> images = new ArrayList<>();
}
