/*
 * Callback that receives events identified by origin and name, carrying either a single value or a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback11 {
    void onEvent(String origin, String name, Object value);

    void onEventWithBundle(String origin, String name, Bundle bundle);
}
