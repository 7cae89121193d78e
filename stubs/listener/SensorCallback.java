// Stand-in for ZXingLite's light-sensor callback of the scan controller (obfuscated as
// listener.SensorCallback). A stand-in: ZXingLite is not served; see device.SensorMonitor.
package listener;

import com.king.zxing.JgJJgglllJ_2;

public final class SensorCallback {
    public final JgJJgglllJ_2 scan;

    public SensorCallback(JgJJgglllJ_2 scan) {
        this.scan = scan;
    }
}
