/*
 * Implements the signal generator with no signals: both plain and click requests return an
 * already-completed task whose value is null, ignoring the context, tag and motion events.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public final class NullSignalGenerator implements SignalGenerator
{
    @Override
    public final ListenableTask<String> getSignals(Context context, String tag)
    {
        return Tasks.immediateFuture(null);
    }

    @Override
    public final ListenableTask<String> getClickSignals(Context context, String tag, MotionEvent motionEvent, MotionEvent motionEvent2)
    {
        return Tasks.immediateFuture(null);
    }
}
