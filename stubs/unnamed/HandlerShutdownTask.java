package unnamed;

import android.os.Looper;

// Stand-in for a library internal that the first commit's library copy RotationSensorListener names.
/**
 * Posted to a sensor handler when it is no longer needed: quits that handler's looper.
 */
public final class HandlerShutdownTask implements Runnable {
    @Override
    public void run() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
