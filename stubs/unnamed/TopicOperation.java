package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a push SDK internal (not rebuilt): subscribes to topics through the queue; there is no push server. */
public class TopicOperation {
    public TopicOperation(FirebaseInstanceId instanceId, TopicStore topicStore, TopicQueueStore queueStore, TaskHelper helper,
            Context context, ScheduledExecutorService executor) {
    }
}
