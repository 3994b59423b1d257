package unnamed;

import android.view.MotionEvent;
import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ClickableViewHandler; the members its implementers provide.
 */
public interface ClickTarget {
    void onTouchEvent(MotionEvent motionEvent);

    void performClick();

    JSONObject toJson();
}
