/*
 * Resolves a collection config, a context and an event publisher from a dependency container and
 * returns one process-wide AnalyticsSingleton, building it on the first call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTransformer implements Transformer {

    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final Transformer INSTANCE = new AnalyticsTransformer();

    @Override
    public final Object transform(final DependencyProvider2 deps) {
        DependencyProvider2 dependencyContainer = deps;
        final CollectionConfig collectionConfig = dependencyContainer.get(CollectionConfig.class);
        final Context context = dependencyContainer.get(Context.class);
        final EventPublisher publisher = dependencyContainer.get(EventPublisher.class);
        // All three dependencies and the application context must be non-null; otherwise a
        // NullPointerException is thrown before any singleton work.
        Objects.requireNonNull(collectionConfig, "null reference");
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(publisher, "null reference");
        Objects.requireNonNull(context.getApplicationContext(), "null reference");
        // Double-checked lock on the class: the outer check skips locking once the instance
        // exists, and the inner one stops two threads from both building it.
        if (AnalyticsSingleton.instance == null) {
            synchronized(AnalyticsSingleton.class) {
                if (AnalyticsSingleton.instance == null) {
                    final Bundle bundle = new Bundle(1);
                    // Only when collection is enabled does it subscribe to DataCollectionEvent on
                    // the calling thread and put the default-enabled value into the bundle.
                    // Otherwise the bundle stays empty.
                    if (collectionConfig.isEnabled()) {
                        publisher.subscribe(DataCollectionEvent.class, Runnable::run, EventListeners.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", collectionConfig.isDataCollectionDefaultEnabled());
                    }

                    AnalyticsSingleton.instance = new AnalyticsSingleton(AppMeasurementImpl.getInstance(context, null, null, null, bundle).api);
                }
            }
        }
        // Later calls return the existing instance, whatever deps they pass.
        return AnalyticsSingleton.instance;
    }
}
