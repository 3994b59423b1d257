package unnamed;

import android.view.MotionEvent;
import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of VideoAdListener; the members its implementers provide.
 */
public interface VideoAdEventListener {
    void destroy();

    JSONObject getJsonInfo();

    void onTouch(MotionEvent event);
}
