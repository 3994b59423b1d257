/*
 * Binder interface with a single callback that reports a reward event's type and amount as
 * strings.
 */
package unnamed;

import android.os.IInterface;

public interface IAdCallbackService extends IInterface {
    void onRewardEvent(Presenter presenter, String eventType, String diamondAmount);
}
