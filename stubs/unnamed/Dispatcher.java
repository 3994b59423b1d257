package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the player that dispatches its events on a handler. */
public class Dispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void dispatchEvent(Dispatcher owner, String event, Map<String, ?> params) {
    }

    public void dispatch(String key, String[] args) {
    }

    public void cancel() {
    }
}
