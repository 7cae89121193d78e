// Stand-in for a CameraX internal (the session-config update task), obfuscated here as
// camera.session.SessionConfigTask. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java or CaptureSession.java touch.
package camera.session;

import concurrent.FutureAdapter;

public final class SessionConfigTask implements Runnable {
    private final FutureAdapter.Completer completer;

    /** {@code updater} and {@code op} are the task's captures; with no camera nothing is updated. */
    public SessionConfigTask(SessionConfigUpdater updater, FutureAdapter.Completer completer, int op) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
