/*
 * Contract for a session that is opened with a player context, creates channels by index and
 * releases or flushes them.
 */
package unnamed;

public interface TransportSession {

    void close();

    void release(TrackPeriod period);

    void flush();

    void open(PlayerContext datasource, boolean enabled, EventListener3 listener);

    TrackPeriod createChannel(int index, BufferAllocator allocator);

}
