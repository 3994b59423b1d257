package unnamed;

import android.view.MotionEvent;
import org.json.JSONObject;

/**
 * Interface of VideoAdListener; the members its implementers provide.
 */
public interface VideoAdEventListener {
    void destroy();

    JSONObject getJsonInfo();

    void onTouch(MotionEvent event);
}
