/*
 * Routes touches to a GestureDetector only while the touched view is checked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public class CheckableGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public CheckableGestureListener(View timePickerView, GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view must implement Checkable or the cast throws; an unchecked view returns false,
        // leaving the event unconsumed.
        if (((Checkable) v).isChecked()) {
            return detector.onTouchEvent(event);
        }
        return false;
    }
}
