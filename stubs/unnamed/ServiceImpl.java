package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's service object that two providers build from their dependencies. */
public class ServiceImpl {
    public final Object[] dependencies;

    public ServiceImpl(CallbackExecutor executor, Repository repository, Settings2 settings) {
        this.dependencies = new Object[]{executor, repository, settings};
    }

    public ServiceImpl(Context context, SessionInfo sessionInfo, ViewLifecycle lifecycle, Executor executor,
            AdLoader2 adLoader, EventTracker tracker) {
        this.dependencies = new Object[]{context, sessionInfo, lifecycle, executor, adLoader, tracker};
    }
}
