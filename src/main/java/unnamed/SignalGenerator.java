package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Interface of NullSignalGenerator; the members its implementers provide.
 */
public interface SignalGenerator {
    Future2<String> getClickSignals(Context context, String tag, MotionEvent motionEvent, MotionEvent motionEvent2);

    Future2<String> getSignals(Context context, String tag);
}
