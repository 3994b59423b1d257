package unnamed;

import android.view.MotionEvent;
import org.json.JSONObject;

/**
 * Interface of ClickableViewHandler; the members its implementers provide.
 */
public interface ClickTarget {
    void onTouchEvent(MotionEvent motionEvent);

    void performClick();

    JSONObject toJson();
}
