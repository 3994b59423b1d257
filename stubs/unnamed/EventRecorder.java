package unnamed;

import android.content.Context;

/** Stand-in for an analytics SDK's internal event recorder (not rebuilt): records nothing. */
public class EventRecorder {
    public EventRecorder(Context context, Object config) {
    }
}
