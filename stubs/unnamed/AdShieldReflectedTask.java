package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK's ad-shield signal client: a signal task that
// calls one reflected method into the signal message; no method is found here, so callMethod() is not called.
public abstract class AdShieldReflectedTask implements Callable<Void> {
    public final AdShieldTaskContext taskContext;
    public final String className;
    public final String methodName;
    public final AdShieldSignalMessage.Builder messageBuilder;
    public final int index;
    public final int metricId;
    public Method method;

    public AdShieldReflectedTask(AdShieldTaskContext config, String className, String methodName, AdShieldSignalMessage.Builder builder, int index, int metricId) {
        this.taskContext = config;
        this.className = className;
        this.methodName = methodName;
        this.messageBuilder = builder;
        this.index = index;
        this.metricId = metricId;
    }

    public abstract void callMethod() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        if (method != null) {
            callMethod();
        }
        return null;
    }
}
