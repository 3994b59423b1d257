/*
 * Binder callback interface for lifecycle events of a wrapped object: open, start, pause, resume,
 * buffering, progress percent, status changes, results with a reward balance, cancel, end and
 * close, plus an extras bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface StatusCallback2 extends IInterface {
    void onPlaybackStateChanged(ObjectWrapper wrapper, int status);
    void onSessionStarted(ObjectWrapper wrapper);
    void onProgressUpdated(ObjectWrapper wrapper, int percent);
    void onSessionEnded(ObjectWrapper wrapper);
    void onRequestCanceled(ObjectWrapper wrapper);
    void onExtrasReceived(Bundle extras);
    void onBufferingStarted(ObjectWrapper wrapper);
    void onResultDelivered(ObjectWrapper wrapper, RewardBalance balance);
    void onPaused(ObjectWrapper wrapper);
    void onResumed(ObjectWrapper wrapper);
    void onClosed(ObjectWrapper wrapper);
    void onOpened(ObjectWrapper wrapper);
}
