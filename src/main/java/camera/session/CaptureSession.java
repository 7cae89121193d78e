package camera.session;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * A capture session on a {@link CameraDevice}.
 *
 * <p> To dispose this object, use {@link #close()}. Use {@link #getReleaseFuture()} to listen
 * for its release.
 */

public interface CaptureSession {

    /**
     * Returns this session as a SessionBase, which is the type the ready, active, busy, idle and
     * surface-prepared callbacks receive, while the configured, closed and configure-failed
     * callbacks receive the CaptureSession itself.
     */
    SessionBase getDevice();

    /**
     * Returns the compat.SessionCompat tied to this session. Callers that need the CaptureSession
     * view must keep it separately.
     */
    compat.SessionCompat getProcessor();

    /** Gets the linked {@link CameraDevice}. */
    CameraDevice getCameraDevice();

    /** Issues a repeating capture request. */
    int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    /** Attempts to abort any in-progress captures. */
    void abortCaptures();

    /** Stops the current repeating capture request. */
    void stopRepeating() throws CameraAccessException;

    /** Issues a request for multiple images to be captured. */
    int captureBurst(ArrayList requests, BurstCaptureCallback listener)
            throws CameraAccessException;

    /** Returns a ListenableFuture which completes when the CaptureSession is released. */
    ListenableFuture<Void> getReleaseFuture();

    /** Closes the capture session. */
    void close();

    /**
     * Callbacks for state changes of a {@link CaptureSession}. All methods do nothing by default.
     */
    public abstract static class CaptureSessionCallback {

        /** Called when the session is ready. */
        public void onReady(SessionBase session) {}

        /** Called when the {@link CaptureSession} is configured. */
        public void onConfigured(CaptureSession session) {}

        /** Called when the capture session becomes active. */
        public void onActive(SessionBase session) {}

        /** Called when the capture session is busy. */
        public void onBusy(SessionBase session) {}

        /** Called when the capture session is closed.*/
        public void onClosed(CaptureSession session){}

        /** Called when the capture session is idle.*/
        public void onIdle(SessionBase session) {}

        /** Called when the capture session configuration has failed.*/
        public void onConfigureFailed(CaptureSession session) {}

        /** Called when one of the surfaces in the capture session becomes prepared. */
        public void onSurfacePrepared(SessionBase session,
                Surface surface) {}
    }
}
