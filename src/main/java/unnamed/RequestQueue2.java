/*
 * Queues requests for one cache dispatcher thread and four network dispatcher threads. All of
 * these share the cache, the network and a delivery built on a main-looper Handler. add2 tags each
 * request with this queue and a sequence number and records it in currentRequests. It then places
 * the request on the cache queue, or straight on the network queue when shouldCache is false.
 * stop() flags and interrupts any existing dispatchers, then creates and starts a fresh set on the
 * same queues.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {
    public final ResponseDelivery delivery;
    public CacheDispatcher cacheDispatcher;

    /**
     * Starts at 0, so the first added request gets sequence number 1.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger();
    /**
     * add2 locks this set before adding, so other access should hold the same monitor.
     */
    public final Set<Request<?>> currentRequests = new HashSet<Request<?>>();
    public final PriorityBlockingQueue<Request<?>> cacheQueue =
            new PriorityBlockingQueue<Request<?>>();

    public final PriorityBlockingQueue<Request<?>> networkQueue =
            new PriorityBlockingQueue<Request<?>>();
    public final Cache cache;
    public final List<ResultListener6> finishedListeners = new ArrayList<ResultListener6>();
    public final Network network;

    public final List<RequestFinishedListener> requestFinishedListeners =
            new ArrayList<RequestFinishedListener>();
    /**
     * Four slots, which sets how many network threads stop() starts.
     */
    public final NetworkDispatcher[] networkDispatchers;



    public RequestQueue2(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    public final void stop() {
        // Each existing dispatcher gets quit set and is interrupted before it is replaced.
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (int i = 0; i < networkDispatchers.length; i++) {
            if (networkDispatchers[i] != null) {
                networkDispatchers[i].quit = true;
                networkDispatchers[i].interrupt();
            }
        }


        // Create the cache dispatcher and start it.
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();

        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            // The new dispatchers reuse the same queues, so requests already queued stay queued
            // for them.
            NetworkDispatcher networkDispatcher =
                    new NetworkDispatcher(networkQueue, network, cache, delivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public final <T> Request<T> add2(Request<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.queue = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // Process requests in the order they are added.
        request.sequenceNumber = sequenceNumber.incrementAndGet();
        request.addMarker("add-to-queue");

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        finishRequest(request,0);
        if (!request.shouldCache) {
            networkQueue.add(request);
            return request;
        }

        cacheQueue.add(request);

        return request;
    }

    /**
     * Calls each registered listener in list order while holding the list's lock, passing the
     * request and finishType; a listener that throws stops the rest.
     */
    public final void finishRequest(Request<?> request,int finishType) {
        synchronized (requestFinishedListeners) {
            for (RequestFinishedListener listener : requestFinishedListeners) {
                listener.onRequestFinished(request,finishType);
            }
        }
    }
}
