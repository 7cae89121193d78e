// Stand-in for a CameraX internal (CameraXExecutors.directExecutor and Preconditions.checkState),
// obfuscated here as camera.session.SharedUtils. A stand-in: CameraX is not served for the JVM.
// Only what camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import java.util.concurrent.Executor;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
