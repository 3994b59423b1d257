package unnamed;

import android.os.Looper;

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
