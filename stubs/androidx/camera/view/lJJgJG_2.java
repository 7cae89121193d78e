// Stand-in for CameraX's preview surface of a PreviewView (androidx.camera.view, obfuscated as
// lJJgJG_2). A stand-in: CameraX is not served. JJllg() is a future of the next frame shown;
// camera.CameraHandle calls frameShown() for each frame.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

import concurrent.FutureAdapter;

public final class lJJgJG_2 {
    public final AtomicReference<FutureAdapter.Completer> JglgJJg = new AtomicReference<>();

    public FutureAdapter.AdaptedFuture JJllg() {
        return FutureAdapter.getFuture(completer -> {
            JglgJJg.set(completer);
            return "waitForNextFrame";
        });
    }

    public void frameShown() {
        FutureAdapter.Completer completer = JglgJJg.getAndSet(null);
        if (completer != null) {
            completer.set(null);
        }
    }
}
