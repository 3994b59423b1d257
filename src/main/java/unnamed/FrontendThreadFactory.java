package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A ThreadFactory that sets a name on its threads.
 * It just creates threads by Executors.defaultThreadFactory() and sets name.
 */
public final class FrontendThreadFactory implements ThreadFactory {
    public ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable){
        Thread thread = defaultFactory.newThread(runnable);
        // Every thread gets the same name, so the name doesn't tell this factory's threads apart.
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
