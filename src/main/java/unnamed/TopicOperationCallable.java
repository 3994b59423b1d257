/*
 * Creates a TopicOperation, first obtaining the process-wide TopicQueueStore. A live instance is
 * reused through a static weak reference; otherwise a new one is built over the app's
 * SharedPreferences and its saved topic queue. All other fields are passed through unchanged, and
 * only the store is looked up or created.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class TopicOperationCallable implements Callable {
    public final ScheduledExecutorService executor;

    public final FirebaseInstanceId instanceId;

    public final TopicStore topicStore;

    public final Context context;

    public final TaskHelper helper;

    public TopicOperationCallable(Context context, ScheduledExecutorService executor, FirebaseInstanceId instanceId, TopicStore topicStore, TaskHelper helper) {
        this.context = context;
        this.executor = executor;
        this.instanceId = instanceId;
        this.topicStore = topicStore;
        this.helper = helper;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        TopicStore topicStore = this.topicStore;
        TaskHelper taskHelper = this.helper;
        TopicQueueStore topicQueueStore;
        // Locking on the class makes the lookup and creation atomic, so concurrent calls never
        // build two stores at once.
        synchronized (TopicQueueStore.class) {
            topicQueueStore = null;
            WeakReference<TopicQueueStore> weakReference = TopicQueueStore.storeRef;
            if (weakReference != null) {
                // The weak reference may have been cleared by garbage collection, which leaves
                // null and forces a rebuild.
                topicQueueStore = weakReference.get();
            }
            if (topicQueueStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                topicQueueStore = new TopicQueueStore(sharedPreferences, scheduledExecutorService);
                synchronized (topicQueueStore) {
                    // Loads the comma-separated "topic_operation_queue" entry under the store's
                    // own lock before the store is published.
                    topicQueueStore.queue = ListStorage.create(topicQueueStore.preferences, "topic_operation_queue", ",", topicQueueStore.executor);
                }
                TopicQueueStore.storeRef = new WeakReference<>(topicQueueStore);
            }
        }
        return new TopicOperation(firebaseInstanceId, topicStore, topicQueueStore, taskHelper, context, scheduledExecutorService);
    }
}
