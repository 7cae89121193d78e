// Stand-in for a CameraX internal (ProcessingImageReader), obfuscated here as
// androidx.camera.core.gJGJJG_2. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package androidx.camera.core;

import concurrent.FutureAdapter;

public final class gJGJJG_2 {
    public final Object JllGJJ = new Object();
    /** Completed when the reader is closed. */
    public FutureAdapter.Completer JglgJJg;

    public interface lJJgJG_2 {
        void JJllg();
    }
}
