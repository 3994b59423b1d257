/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix, adjusted for the display's
 * current rotation and then transposed, and publishes it for other threads. The sensor thread
 * fills rotationMatrix and adjustedMatrix without a lock and copies the result into remappedMatrix
 * under lock. Readers take the matrix through copyRotationMatrix, which returns false before any
 * nonzero event has arrived. After each update a RotationCallback waiting on its monitor is woken.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class RotationSensorListener implements SensorEventListener {

    public final Display display;
    public final SensorManager sensorManager;
    public Handler handler;
    public final float[] adjustedMatrix;
    public final float[] rotationMatrix;
    public RotationListener listener;
    @GuardedBy("sensorThreadLock") public float[] remappedMatrix;
    public final Object lock;

    public RotationSensorListener(Context context) {
        // "sensor" and "window" are the values of Context.SENSOR_SERVICE and
        // Context.WINDOW_SERVICE.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.adjustedMatrix = new float[9];
        this.lock = new Object();
    }

    /**
     * With handler already null it returns at once, so a second call does nothing. Otherwise it
     * stops sensor delivery, posts the shutdown task, then drops the handler.
     */
    public final void unregister() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new HandlerShutdownTask());
        this.handler = null;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] rv = event.values;
        // An all-zero vector is ignored and leaves the last published matrix in place.
        if ((rv[0] == 0.0f) && (rv[1] == 0.0f) && (rv[2] == 0.0f)) {
            return;
        }

        synchronized (this.lock) {
            if (this.remappedMatrix == null) {
                this.remappedMatrix = new float[9];
            }
        }

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, rv);

        // 1, 2, 129 and 130 are SensorManager.AXIS_X, AXIS_Y, AXIS_MINUS_X and AXIS_MINUS_Y; at
        // ROTATION_90, for example, the device Y axis becomes X and minus X becomes Y.
        switch (this.display.getRotation()) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.adjustedMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.adjustedMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.adjustedMatrix);
                break;
            default:
                System.arraycopy(this.rotationMatrix, 0, this.adjustedMatrix, 0, 9);
        }

        // Swapping 1/3, 2/6 and 5/7 transposes the row-major matrix; the element at row 0, column
        // 1 moves to row 1, column 0.
        swapMatrixElements(1, 3);
        swapMatrixElements(2, 6);
        swapMatrixElements(5, 7);

        // Only this copy is locked, so a reader never sees a partly written published matrix.
        synchronized (this.lock) {
            System.arraycopy(this.adjustedMatrix, 0, this.remappedMatrix, 0, 9);
        }

        // The field is read once, so the check and the use see the same object; it must be a
        // RotationCallback or the cast throws.
        RotationListener listener = this.listener;
        if (listener != null) {
            RotationCallback panoramaInit = (RotationCallback) listener;
            synchronized (panoramaInit.monitor) {
                panoramaInit.monitor.notifyAll();
            }
        }
    }


    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * matrix must hold at least nine floats; returns false and leaves it untouched when nothing
     * has been published.
     */
    public final boolean copyRotationMatrix(float[] matrix) {
        synchronized (this.lock) {
            if (this.remappedMatrix == null) {
                return false;
            }
            System.arraycopy(this.remappedMatrix, 0, matrix, 0, this.remappedMatrix.length);
            return true;
        }
    }

    public final void swapMatrixElements(int pos1, int pos2) {
        float temp = this.adjustedMatrix[pos1];
        this.adjustedMatrix[pos1] = this.adjustedMatrix[pos2];
        this.adjustedMatrix[pos2] = temp;
    }

}
