/*
 * Creates threads named "AdWorker(prefix) #n", where n counts up from 1 across every thread this
 * factory makes.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public AdWorkerThreadFactory2(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String namePrefix = this.namePrefix;
        // getAndIncrement gives each new thread its own number even when threads are requested
        // concurrently; with prefix "x" the first thread is named "AdWorker(x) #1" and the next
        // "AdWorker(x) #2".
        int andIncrement = this.threadNumber.getAndIncrement();
        // Capacity is the prefix length plus 23, room for the fixed text and the number; the
        // builder grows if more is needed.
        StringBuilder sb = new StringBuilder(String.valueOf(namePrefix).length() + 23);
        sb.append("AdWorker(");
        sb.append(namePrefix);
        sb.append(") #");
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
