package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for a measurement SDK internal (not rebuilt): the app's event handler as the measurement service calls it. */
public interface EventHandlerInterface extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp);

    int getId();
}
