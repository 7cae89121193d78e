// Stand-in for the scan controller's camera-binding step (an R8 lambda of ZXingLite's camera scan,
// obfuscated as androidx.activity.gGGgJlglGJ_2). A stand-in: ZXingLite and CameraX are not served.
// Run once the provider future is done: it binds a preview (the controller's PreviewView) and an
// analysis to the controller's lifecycle owner, replacing an earlier binding, and keeps the camera
// in scan.gGGJgGll. The analysis decodes a frame with the controller's analyzer while the
// controller analyses (JglgJJg) and no result is being handled (ggGJl), and puts a decoded result
// into the controller's result LiveData, whose observer hands it on.
package androidx.activity;

import android.util.Log;

import com.google.zxing.Result;
import com.king.zxing.JgJJgglllJ_2;

import analysis.FrameAnalyzer;

public final class gGGgJlglGJ_2 implements Runnable {
    private final JgJJgglllJ_2 scan;

    /** {@code op} is the lambda's group id; only 25 exists. */
    public gGGgJlglGJ_2(JgJJgglllJ_2 scan, int op) {
        this.scan = scan;
    }

    @Override
    public void run() {
        try {
            androidx.camera.lifecycle.JgJJgglllJ_2 provider = (androidx.camera.lifecycle.JgJJgglllJ_2) scan.JJllg.get();
            if (scan.gGGJgGll != null) {
                provider.gGGgJlglGJ();
            }
            scan.gGGJgGll = provider.bindToLifecycle(scan.lJJgJG, scan.JGglg, frame -> {
                FrameAnalyzer analyzer = scan.JglGlgglll;
                if (scan.JglgJJg && !scan.ggGJl && analyzer != null) {
                    Result result = analyzer.analyze(frame);
                    if (result != null) {
                        scan.GGJJlJJlJ_3.setValue(result);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("CameraScan", "binding the camera failed", e);
        }
    }
}
