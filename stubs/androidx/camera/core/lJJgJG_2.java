// Stand-in for a CameraX frame-consumer type (androidx.camera.core, obfuscated as lJJgJG_2). A
// stand-in: CameraX is not served. Its JllGJJ_2 takes frames; the stand-in camera hands each
// frame to the analysis bound as one.
package androidx.camera.core;

import cameracore.ImageFrame;

public final class lJJgJG_2 {
    private lJJgJG_2() {
    }

    public interface JllGJJ_2 {
        void lGggJglgJ(ImageFrame frame);
    }
}
