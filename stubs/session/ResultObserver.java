// Stand-in for ZXingLite's result observer of the scan controller (an R8 lambda, obfuscated as
// session.ResultObserver). A stand-in: ZXingLite is not served. A decoded result is handled once
// while the controller analyses: with auto zoom on (scan.JllGJJ) the controller may zoom in on a
// small code first (its gGGgJlglGJ then hands the result on itself); else it goes to scan.lJJgJG.
package session;

import androidx.lifecycle.Observer;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.king.zxing.JgJJgglllJ_2;

public final class ResultObserver implements Observer<Result> {
    private final JgJJgglllJ_2 scan;

    /** {@code op} is the lambda's group id; only 1 exists. */
    public ResultObserver(JgJJgglllJ_2 scan, int op) {
        this.scan = scan;
    }

    @Override
    public void onChanged(Result result) {
        if (result == null || !scan.JglgJJg || scan.ggGJl) {
            return;
        }
        scan.ggGJl = true;
        ResultPoint[] points = result.getResultPoints();
        if (scan.JllGJJ && points != null && points.length >= 2
                && scan.gGGgJlglGJ((int) ResultPoint.distance(points[0], points[1]), result)) {
            return;
        }
        scan.lJJgJG(result);
    }
}
