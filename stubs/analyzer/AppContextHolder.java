// Stand-in for the ZXingLite analyzer the app hands the scan controller (obfuscated as
// analyzer.AppContextHolder). A stand-in: ZXingLite is not served. It decodes as FrameAnalyzer.
package analyzer;

import android.content.Context;

import analysis.FrameAnalyzer;

public final class AppContextHolder extends FrameAnalyzer {
    public AppContextHolder(Context context) {
    }
}
