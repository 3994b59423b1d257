package unnamed;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the ads SDK's internal network thread (its copy of Volley's): ad requests are not sent, so it does nothing until told to quit. */
public class NetworkDispatcher extends Thread {
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
    }
}
