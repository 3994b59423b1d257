package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client: a signal task that
// calls one reflected method into the signal message; no method is found here, so a() is not called.
public abstract class AdShieldReflectedTask implements Callable<Void> {
    public final AdShieldTaskContext c;
    public final String className;
    public final String methodName;
    public final AdShieldSignalMessage.Builder d;
    public final int index;
    public final int metricId;
    public Method e_2;

    public AdShieldReflectedTask(AdShieldTaskContext config, String className, String methodName, AdShieldSignalMessage.Builder builder, int index, int metricId) {
        this.c = config;
        this.className = className;
        this.methodName = methodName;
        this.d = builder;
        this.index = index;
        this.metricId = metricId;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        if (e_2 != null) {
            a();
        }
        return null;
    }
}
