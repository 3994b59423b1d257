/*
 * Holds the name, signature and parameter types of a method that is looked up on the runtime's
 * executor as soon as the holder is built, with the result kept in a volatile field so other
 * threads see it once set. It also turns transformed byte input into UTF-8 text.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class DeferredMethodHolder {

    public final RuntimeContext runtime;
    public CountDownLatch initLatch;
    public final String methodName;
    public final String signature;
    public final Class<?>[] parameterTypes;
    public volatile Method method = null;

    public DeferredMethodHolder(RuntimeContext runtime, final String methodName, String signature, Class<?>... parameterTypes) {
        this.initLatch = new CountDownLatch(1);
        this.runtime = runtime;
        this.methodName = methodName;
        this.signature = signature;
        this.parameterTypes = parameterTypes;
        // Submitted last, after every field is assigned, so the load task sees a fully filled
        // holder.
        runtime.executor.submit(new MethodLoadTask(DeferredMethodHolder.this));
    }

    public final String transformToString(byte[] input, String charsetName) throws UnsupportedEncodingException, TransformException {
        byte[] decodedBytes = runtime.transformer.transform(input, charsetName);
        return new String(decodedBytes, "UTF-8");
    }
}
