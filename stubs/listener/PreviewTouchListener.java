// Stand-in for ZXingLite's preview touch listener of the scan controller (obfuscated as
// listener.PreviewTouchListener). A stand-in: ZXingLite is not served. With touch zoom on
// (scan.gGGgJlglGJ) touches go to the controller's pinch detector, which sets the camera zoom.
package listener;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.king.zxing.JgJJgglllJ_2;

public final class PreviewTouchListener implements View.OnTouchListener {
    private final JgJJgglllJ_2 scan;
    private final ScaleGestureDetector detector;

    public PreviewTouchListener(JgJJgglllJ_2 scan, ScaleGestureDetector detector) {
        this.scan = scan;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // There is no tap-to-focus here; ZXingLite's listener also focuses and meters on a single
        // tap.
        return scan.gGGgJlglGJ && detector.onTouchEvent(event);
    }
}
