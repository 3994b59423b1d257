/*
 * Contract for a closeable store of events keyed by transport context: persist, load, count,
 * delete and mark events sent, plus a per-context next-request timestamp.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable{

    Iterable<ContextRecord> getTransportContexts();

    StoredEvent persistEvent(ContextRecord context, AbstractSettings settingsEntry);

    void deleteEvents(Iterable<StoredEvent> events);

    boolean hasPendingEvents(ContextRecord context);

    int getCount();

    Iterable<StoredEvent> loadEvents(ContextRecord context);

    long getNextRequestTime(ContextRecord context);

    void recordNextRequestTime(ContextRecord context, long timestamp);

    void markSent(Iterable<StoredEvent> events);

}
