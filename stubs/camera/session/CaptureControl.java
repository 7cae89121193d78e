// Stand-in for a CameraX internal (Camera2CameraControlImpl's capture part), obfuscated here as
// camera.session.CaptureControl. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.List;

public final class CaptureControl {
    public boolean active;
    public int template;
    public RequestSender requestSender;

    public interface RequestSender {
        void submitRequests(List<impl.CaptureRequestConfig> requests);
    }
}
