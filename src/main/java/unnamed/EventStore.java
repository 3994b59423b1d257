package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable{

    Iterable<EventContext> getTransportContexts();

    StoredEvent persistEvent(EventContext context, AbstractSettings settingsEntry);

    void deleteEvents(Iterable<StoredEvent> events);

    boolean hasPendingEvents(EventContext context);

    int getCount();

    Iterable<StoredEvent> loadEvents(EventContext context);

    long getNextRequestTime(EventContext context);

    void recordNextRequestTime(EventContext context, long timestamp);

    void markSent(Iterable<StoredEvent> events);

}
