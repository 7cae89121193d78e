// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle, obfuscated as
// JgJJgglllJ_2). A stand-in: CameraX is not served and there is no camera. JGglg is the shared
// provider; JllGJJ guards its future gGGgJlglGJ; lJJgJG is the camera instance the provider
// future sets. bindToLifecycle binds a preview and an analysis to a lifecycle as one
// camera.CameraHandle; gGGgJlglGJ() unbinds every bound camera.
package androidx.camera.lifecycle;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import camera.CameraHandle;
import cameracore.CameraInstance;
import concurrent.FutureAdapter;

public final class JgJJgglllJ_2 {
    public static final JgJJgglllJ_2 JGglg = new JgJJgglllJ_2();

    public final Object JllGJJ = new Object();
    public FutureAdapter.AdaptedFuture gGGgJlglGJ;
    public CameraInstance lJJgJG;
    private final List<CameraHandle> bound = new ArrayList<>();

    private JgJJgglllJ_2() {
    }

    /**
     * Takes no camera selector, any thread and any lifecycle, whereas
     * ProcessCameraProvider.bindToLifecycle must run on the main thread and refuses a destroyed
     * lifecycle.
     */
    public CameraHandle bindToLifecycle(LifecycleOwner owner, PreviewView previewView,
            androidx.camera.core.lJJgJG_2.JllGJJ_2 analysis) {
        CameraHandle camera = new CameraHandle(owner, previewView, analysis);
        synchronized (bound) {
            bound.add(camera);
        }
        return camera;
    }

    public void gGGgJlglGJ() {
        List<CameraHandle> cameras;
        synchronized (bound) {
            cameras = new ArrayList<>(bound);
            bound.clear();
        }
        for (CameraHandle camera : cameras) {
            camera.close();
        }
    }
}
