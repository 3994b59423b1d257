package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Makes threads named after a prefix and a running number, e.g. "firebase-iid-executor-1".
 */
public final class NamingThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger count = new AtomicInteger();

    public NamingThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, prefix + "-" + count.incrementAndGet());
    }
}
