/*
 * Turns accelerometer readings into shake callbacks. Each event's three axis values are divided by
 * standard gravity and combined into one g-force magnitude, and a reading above 2.3 g calls
 * onShake on the listener. Events are ignored once CrashReporter reports this instance, and any
 * throwable goes to CrashReporter instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public ShakeDetector.ShakeListener listener;

    public interface ShakeListener {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        CrashReporter.isReported(this);
    }

    /*G force constant = 9.80665F*/
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (CrashReporter.isReported(this)) {
            return;
        }
        try {
            if (listener != null) {
                double gX = event.values[0] / SensorManager.GRAVITY_EARTH;
                double gY = event.values[ 1 ] / SensorManager.GRAVITY_EARTH;
                double gZ = event.values[ 2 ] / SensorManager.GRAVITY_EARTH;
                // gForce will be close to 1 when there is no movement.
                double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
                // For example, values (0, 0, 9.81) give about 1 g and are ignored, while (20, 15,
                // 9.81) give about 2.74 g and fire.
                if (gForce > 2.3F) {
                    ShakeDetector.ShakeListener listener = ShakeDetector.this.listener;
                    ((ShakeHandler)listener).onShake();
                }
            }
        } catch (Throwable t) {
            CrashReporter.reportCrash(t, this);
        }
    }
}
