package unnamed;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a push SDK internal (not rebuilt): the stored queue of topic operations, one per process. */
public class TopicQueueStore {
    public static WeakReference<TopicQueueStore> storeRef;
    public final SharedPreferences preferences;
    public final ScheduledExecutorService executor;
    public ListStorage queue;

    public TopicQueueStore(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.preferences = preferences;
        this.executor = executor;
    }
}
