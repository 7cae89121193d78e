// Stand-in for ZXingLite's AmbientLightManager (obfuscated as device.SensorMonitor). A stand-in:
// ZXingLite is not served. It finds the light sensor, which the scan controller registers it for
// when present; the readings have nothing to act on here (the controller keeps no torch view).
package device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import listener.SensorCallback;

public final class SensorMonitor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public SensorCallback callback;

    public SensorMonitor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
