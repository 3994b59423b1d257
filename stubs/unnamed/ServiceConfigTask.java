package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** Stand-in for an ads SDK internal (not rebuilt): the background task a service is made in; it makes none here. */
public class ServiceConfigTask implements Callable<Object> {
    public final ServiceConfig config;
    public final Context context;

    public ServiceConfigTask(ServiceConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
