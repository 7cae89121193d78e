// Stand-in for the CameraX provider's initialisation step (an R8 lambda, obfuscated as
// session.FutureResolver). A stand-in: CameraX is not served. It completes the provider future
// with the camera instance once that instance is initialised.
package session;

import camera.CameraInitializer;
import concurrent.FutureAdapter;

public final class FutureResolver implements FutureAdapter.Resolver {
    private final CameraInitializer initializer;

    /** {@code provider} and {@code op} are the lambda's captures; the stand-in needs neither. */
    public FutureResolver(androidx.camera.lifecycle.JgJJgglllJ_2 provider, CameraInitializer initializer, int op) {
        this.initializer = initializer;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        // Completes with the initializer even when initFuture fails; CameraX instead passes the
        // failure on.
        initializer.initFuture.addListener(() -> completer.set(initializer), Runnable::run);
        return "initializeCamera";
    }
}
