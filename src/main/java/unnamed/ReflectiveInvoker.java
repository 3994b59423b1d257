/*
 * Callable that looks up a method on a RuntimeContext by name and signature, lets a subclass
 * invoke it, and records the elapsed time with the context's AdShieldManager. call just runs
 * invoke, which always returns null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveInvoker implements Callable {
    public final RuntimeContext owner;
    public final RuntimeContext runtimeContext;
    public final String methodName;
    public final String methodSignature;
    public final SignalMessage.SignalMessageBuilder callerInfo;
    public final int resultCode;
    public final int eventType;

    /**
     * Set by each invoke before doInvoke runs, so subclasses read it there.
     */
    public Method cachedMethod;

    /**
     * If findMethod returns null, doInvoke is skipped and nothing is recorded.
     */
    public Void invoke() {
        try {
            long startTime = System.nanoTime();
            this.cachedMethod = owner.findMethod(methodName, methodSignature);
            if (this.cachedMethod == null) {
                return null;
            }
            doInvoke();
            AdShieldManager shieldManager = owner.shieldManager;
            // Integer.MIN_VALUE as resultCode turns recording off. Example: 2,500,000 ns elapsed
            // is recorded as 2500 microseconds.
            if (shieldManager != null && resultCode != Integer.MIN_VALUE) {
                long durationUs = (System.nanoTime() - startTime) / 1000L;
                shieldManager.record(eventType, resultCode, durationUs, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are ignored.
        }
        // Also reached after a reflection exception, in which case no timing is recorded.
        return null;
    }


    public ReflectiveInvoker(RuntimeContext runtime,
                                String methodName,
                                String methodSignature,
                                SignalMessage.SignalMessageBuilder callerInfo,
                                int resultCode,
                                int eventType) {

        getClass().getSimpleName();
        this.owner = runtime;
        // Both fields hold the same object.
        this.runtimeContext = runtime;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.callerInfo = callerInfo;
        this.resultCode = resultCode;
        this.eventType = eventType;
    }


    public abstract void doInvoke() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() {
        return invoke();
    }
}
