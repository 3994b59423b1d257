/*
 * Before the clock face is drawn, once it is shown, this unregisters itself. It then takes half
 * the view height minus clockFace.x.h plus clockFace.D. If that result differs from clockFace.v,
 * it stores the value, calls k() and copies it into the hand's p before invalidating the hand. For
 * example, a height of 400 and a sum of 40 give 160.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ClockFaceView clockFace;

    public ClockFacePreDrawListener(ClockFaceView view) {
        this.clockFace = view;
    }

    @Override
    public boolean onPreDraw() {
        // While the face is hidden the listener stays registered and tries again on the next
        // pre-draw.
        if (!this.clockFace.isShown()) {
            return true;
        } else {
            this.clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
            int i = clockFace.getHeight() / 2;
            int j =
                    clockFace.x.h + clockFace.D;
            i -= j;
            if (i != clockFace.v) {
                clockFace.v = i;
                clockFace.k();
                ClockHandView handView = clockFace.x;
                handView.p = clockFace.v;
                handView.invalidate();
            }
        }
        return true;
    }
}
