package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Tells its observers of a state change by calling each one's public method with the given name
 * (e.g. "changed") and the new state, on the main thread when asked to.
 */
public final class StateObservable<O, T> {
    public final String methodName;
    public final boolean fireOnMainThread;
    public final List<O> observers = new CopyOnWriteArrayList<>();

    public StateObservable(String methodName, boolean fireOnMainThread) {
        this.methodName = methodName;
        this.fireOnMainThread = fireOnMainThread;
    }

    public void addObserver(O observer) {
        observers.add(observer);
    }

    public void removeObserver(O observer) {
        observers.remove(observer);
    }

    /** Returns whether any observer was told. */
    public boolean notifyChange(final T state) {
        boolean notified = false;
        for (final O observer : observers) {
            notified = true;
            Runnable call = () -> {
                try {
                    Method method = observer.getClass().getMethod(methodName, state.getClass());
                    method.invoke(observer, state);
                } catch (ReflectiveOperationException e) {
                    FirebaseHelper.log(FirebaseHelper.LogLevel.ERROR, "Observer has no " + methodName + " method", e);
                }
            };
            if (fireOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(call);
            } else {
                call.run();
            }
        }
        return notified;
    }
}
