package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for a push SDK internal (not rebuilt): the client a wakeful service finishes its work through. */
public class ServiceClient {
    public ServiceClient(Context context, String name) {
    }

    public void finishJob(Object jobParams, boolean reschedule) {
    }

    public boolean finishStart(int startId) {
        return true;
    }

    public void completeWakefulIntent(Intent intent) {
    }
}
