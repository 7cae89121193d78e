// Stand-in for a CameraX internal (ProcessingCaptureSession), obfuscated here as
// camera.session.ProcessingSession. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.List;

public final class ProcessingSession {
    public SessionCameraInfo cameraInfo;
    public int state;
    public impl.SessionSetup sessionConfig;
    public Processor sessionProcessor;
    public impl.SessionSetup pendingSessionConfig;
    public impl.CaptureRequestConfig pendingCaptureConfig;

    public interface Processor {
        void onCaptureSessionStart(SessionProcessorConfig config);
    }

    public void applySessionConfig(impl.SessionSetup config) {
        sessionConfig = config;
    }

    public void issueCaptureRequests(List<impl.CaptureRequestConfig> requests) {
    }
}
