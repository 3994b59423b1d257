package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the touch listener of an ad page; it consumes no touch. */
public class TouchListener implements View.OnTouchListener {
    public final ActiveViewOwner owner;

    public TouchListener(ActiveViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
