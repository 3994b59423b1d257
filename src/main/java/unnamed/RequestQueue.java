/*
 * Keeps at most ten pending requests in arrival order under one lock. Each request is numbered as
 * it is added and its stored maximum score is raised when needed. The queue can also drop an
 * earlier request that duplicates a given one.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestQueue {
    public int sequence;
    public final Object lock = new Object();
    public List<Holder2> items = new LinkedList<>();

    /**
     * Removes only the first other request with a matching key and reports whether it did.
     * Settings pick the primary or secondary key, and with secondary keys and dedup disabled
     * nothing is removed.
     */
    public final boolean removeDuplicate(Holder2 request) {
        synchronized (this.lock) {
            Iterator<Holder2> it = this.items.iterator();
            while (it.hasNext()) {
                Holder2 other = it.next();
                if (!AppGlobals.instance.services.getSettings().usesSecondaryKey()) {
                    if (request != other && other.primaryKey.equals(request.primaryKey)) {
                        it.remove();
                        return true;
                    }
                } else if (!AppGlobals.instance.services.getSettings().isSecondaryDedupDisabled()
                        && request != other && other.secondaryKey.equals(request.secondaryKey)) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }

    public final void enqueue(Holder2 request) {
        synchronized (this.lock) {
            // At ten entries the oldest one, at index 0, is dropped before adding, so the size
            // never exceeds ten.
            if (this.items.size() >= 10) {
                int size = this.items.size();
                ParcelUtils2.log(new StringBuilder(41).append("Queue is full, current size = ").append(size).toString());
                this.items.remove(0);
            }
            request.sequence = this.sequence;
            this.sequence++;
            // keep the request's highest score
            synchronized (request.lock) {
                int score;
                if (request.useFixedScore) {
                    score = request.sequenceWeight;
                } else {
                    // Example: count 3, countWeight 2, sequence 5 and sequenceWeight 1 give 3*2 +
                    // 5*1 = 11, which replaces maxScore only if larger.
                    score = request.count * request.countWeight + request.sequence * request.sequenceWeight;
                }
                if (score > request.maxScore) {
                    request.maxScore = score;
                }
            }
            this.items.add(request);
        }
    }
}
