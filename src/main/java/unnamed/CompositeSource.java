/*
 * Merges several TransportSession children into one session and fans each call out to all of them.
 * open gives each child a listener tied to that child's index. createChannel builds one channel
 * per child and wraps them in a CompositePeriod whose array order matches children; release relies
 * on that order when it returns each part. close first rethrows any stored pendingException, so an
 * earlier error reaches the caller before any child is closed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSource implements TransportSession {
    public final TransportSession[] children;
    public final ArrayList<TransportSession> childList;
    public int currentIndex;
    public final SequenceQueue queue;
    public EventListener3 callback;
    public Timeline playbackInfo;
    public Object manifest;
    public SourceError pendingException;

    //<editor-fold desc="Constructor">
    public CompositeSource(TransportSession... children) {
        this.children = children;
        // A separate mutable copy; the array keeps the original order, which the index-based calls
        // rely on.
        this.childList = new ArrayList<>(Arrays.asList(children));
        this.queue = new SequenceQueue();
        // Starts at -1, before any valid index.
        this.currentIndex = -1;
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    @Override
    public final void open(PlayerContext playerContext, boolean canQueue, final EventListener3 listener) {
        this.callback = listener;

        for (int i = 0; i < this.children.length; i++) {
            final int index = i;

            // Local worker to handle the response.
            final MergedSourceListener worker = new MergedSourceListener(this, index);

            // Initialize individual child processing.
            this.children[i].open(playerContext, false, worker);
        }
    }

    @Override
    public final void close() {
        try {
            // Verify errors from pending operations.
            if (this.pendingException != null) {
                // When pendingException is set, the throw skips the loop below and the children
                // stay open.
                throw this.pendingException;
            }

            for (TransportSession child : this.children) {
                child.close();
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from the children or from pendingException leave
            // a method that declares none; it always throws, so nothing is returned.
            throw sneakyThrow(throwable);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Data Pipeline">
    @Override
    public final TrackPeriod createChannel(int trackId, BufferAllocator bufferAllocator) {
        int count = this.children.length;
        TrackPeriod[] items = new TrackPeriod[count];

        for (int i = 0; i < count; i++) {
            items[i] = this.children[i].createChannel(trackId, bufferAllocator);
        }

        return new CompositePeriod(items);
    }

    @Override
    public final void release(TrackPeriod streamInfo) {
        // The cast requires a period made by createChannel here; part i goes back to child i.
        CompositePeriod obj = (CompositePeriod) streamInfo;
        for (int i = 0; i < this.children.length; i++) {
            // Using an internal array to map info.
            this.children[i].release(obj.periods[i]);
        }
    }

    @Override
    public final void flush() {
        // Broadcasting to all children.
        for (TransportSession session : this.children) {
            session.flush();
        }
    }
    //</editor-fold>

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
