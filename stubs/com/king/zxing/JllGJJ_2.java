// Stand-in for ZXingLite's CameraScan (com.king.zxing, obfuscated as JllGJJ_2), the base of the
// project's own scan controller com.king.zxing.JgJJgglllJ_2. A stand-in: ZXingLite is not served.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class JllGJJ_2 {
    /** Zoom in on a small code before its result is handed on (read by session.ResultObserver). */
    public boolean JllGJJ;
    /** Pinch to zoom on the preview (read by listener.PreviewTouchListener). */
    public boolean gGGgJlglGJ;

    /** The result callback; true means the result was consumed. */
    public interface JllGJJ_3 {
        boolean lJJgJG(Result result);
    }
}
