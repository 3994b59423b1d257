package unnamed;

import android.os.Bundle;

/** Stand-in for the AdColony SDK's request gate: no request (type 1 = banner) is held back. */
public final class AdColonyRequestGate {
    private AdColonyRequestGate() {
    }

    public static boolean isBlocked(int requestType, Bundle details) {
        return false;
    }
}
