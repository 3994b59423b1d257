package unnamed;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the ads SDK's internal cache thread (its copy of Volley's): no cache is served, so it waits until told to quit. */
public class CacheDispatcher extends Thread {
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
    }
}
