package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for an internal of the ads SDK: the builder of task chains keyed by labels.
public class DefaultFutureBuilder extends AbstractFutureBuilder<Object> {
    public DefaultFutureBuilder(CallbackExecutor listeningExecutor, ScheduledExecutorService scheduledExecutor, RequestListener<Object> collector) {
        super(listeningExecutor, scheduledExecutor, collector);
    }
}
