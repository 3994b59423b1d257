package unnamed;

import android.app.Activity;

/** Stand-in for Google Play services' API entry point of one API (no Play services here: a submitted task never completes). */
public abstract class ServiceApiClient<O> {
    public final Activity activity;
    public final ApiClient2<O> api;
    public final O options;

    public ServiceApiClient(Activity activity, ApiClient2<O> api, O options, Config config) {
        this.activity = activity;
        this.api = api;
        this.options = options;
    }

    public <T> ResultPayload2<T> submit(BaseTask task) {
        return new CompletionSource<T>().getTask();
    }

    public static final class Config {
        public static final Config DEFAULT = new Config();
    }
}
