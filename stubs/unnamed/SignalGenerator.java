package unnamed;

import android.content.Context;
import android.view.MotionEvent;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of NullSignalGenerator; the members its implementers provide.
 */
public interface SignalGenerator {
    ListenableTask<String> getClickSignals(Context context, String tag, MotionEvent motionEvent, MotionEvent motionEvent2);

    ListenableTask<String> getSignals(Context context, String tag);
}
