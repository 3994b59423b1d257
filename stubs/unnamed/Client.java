package unnamed;

import android.content.Context;

/** Stand-in for the Play services SDK's internal service client (not rebuilt): no service is connected. */
public interface Client {
    interface ConnectionListener {
    }

    interface FailureListener {
    }

    static Client create(Object endpoint, Context context, boolean secure, int version) {
        return null;
    }
}
