package unnamed;

import android.os.Bundle;

/**
 * Says whether a request of a given type (1 = banner) with these details is held back. The
 * stand-in ad service holds back none.
 */
public final class AdColonyRequestGate {
    private AdColonyRequestGate() {
    }

    public static boolean isBlocked(int requestType, Bundle details) {
        return false;
    }
}
