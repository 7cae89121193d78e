// Stand-in for a CameraX internal (SessionProcessor's config of output surfaces), obfuscated here
// as camera.session.SessionProcessorConfig. A stand-in: CameraX is not served for the JVM. Only
// what camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.List;

public final class SessionProcessorConfig {
    public final SessionCameraInfo cameraInfo;
    public final List<impl.ProcessorSurface> surfaces;

    public SessionProcessorConfig(SessionCameraInfo cameraInfo, List<impl.ProcessorSurface> surfaces) {
        this.cameraInfo = cameraInfo;
        this.surfaces = surfaces;
    }
}
