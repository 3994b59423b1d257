/*
 * Reflective task that records a per-package string as a signal on the shared message builder.
 * callMethod first sets an initial signal. It then takes the cached value for the app's package,
 * invoking the reflected method with the Context only when the cache slot is empty. Finally, it
 * replaces the signal with the Base64 form of that value.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class po3 extends AdShieldReflectedTask {

    public final Context context;

    /**
     * Static, so all instances share one cache keyed by package name.
     */
    public static AdShieldReferenceCache<String> valueCache = new AdShieldReferenceCache<>();

    public po3(AdShieldTaskContext callable, String class_name, String method_name, AdShieldSignalMessage.Builder callerInfo, int metric_id, final Context context) {
        super(callable, class_name, method_name, callerInfo, metric_id, 29);
        this.context = context;
    }

    @Override
    public final void callMethod() throws IllegalAccessException, InvocationTargetException {
        GeneratedMessageLite.Builder callerInfo = this.messageBuilder;
        // Per the protobuf-lite builder pattern, an already built message is copied before
        // mutation so the built instance is not altered.
        if (callerInfo.isBuilt) {
            callerInfo.copyOnWriteInternal();
            callerInfo.isBuilt = false;
        }
        AdShieldSignalMessage.setSignal((AdShieldSignalMessage) callerInfo.instance,  "E");
        AtomicReference<String> atomicReference = valueCache.getReference(this.context.getPackageName());
        // Double-checked: the unlocked read skips locking once a value exists, and the second
        // check stops two threads that both saw null from invoking twice.
        if (atomicReference.get() == null) {
            synchronized (atomicReference) {
                if (atomicReference.get() == null) {
                    // A null receiver means the reflected method is called as a static method,
                    // with the Context as its only argument.
                    atomicReference.set(
                            (String) this.method.invoke((Object) null, new Object[]{this.context}));
                }
            }
        }
        String value = atomicReference.get();
        // Writes to messageBuilder are serialized on it, matching other writers that lock it.
        synchronized (this.messageBuilder) {
            callerInfo = this.messageBuilder;
            // getBytes uses the platform default charset before the bytes are Base64-encoded.
            String encoded = SdkHelpers.encodeBase64(value.getBytes(), true);
            if (callerInfo.isBuilt) {
                callerInfo.copyOnWriteInternal();
                callerInfo.isBuilt = false;
            }
            AdShieldSignalMessage.setSignal((AdShieldSignalMessage) callerInfo.instance, encoded);
        }
    }
}
