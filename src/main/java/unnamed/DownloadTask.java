/*
 * Streams a URI through a data source into a selected extractor until the extractor stops, fails
 * or the task is cancelled. Whenever the extractor requests a seek, load reopens the source at the
 * offset held in positionHolder. Between reads it waits until the shared latch is claimed. Every
 * checkIntervalBytes it clears the latch and posts the owner's continue-loading runnable, so
 * reading pauses until the latch is claimed again.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class DownloadTask {
    public final ReleaseOwner owner;
    public final DataSource2 dataSource;
    public final Uri uri;
    public final ExtractorSelector extractor;
    public boolean first;
    public long bytesTotal;
    public final TimestampHolder positionHolder;
    public final OneShotLatch lock;
    /**
     * Set from other threads. It is checked only between reads, not while the loop is blocked on
     * the latch.
     */
    public volatile boolean cancelled;
    public long length;

    public DownloadTask(ReleaseOwner owner, Uri uri, DataSource2 dataSource, ExtractorSelector extractor, OneShotLatch lock) {
        this.owner = owner;
        Objects.requireNonNull(uri);
        this.uri = uri;
        Objects.requireNonNull(dataSource);
        this.dataSource = dataSource;
        Objects.requireNonNull(extractor);
        this.extractor = extractor;
        this.lock = lock;
        this.positionHolder = new TimestampHolder();
        this.first = true;
        this.length = -1;
    }

    public final void load() throws IOException, InterruptedException {
        // 0 means keep reading, 1 means a seek was requested
        int result = 0;
        while (result == 0 && !this.cancelled) {
            BufferedExtractorInput input = null;
            try {
                long position = this.positionHolder.timestamp;
                this.length = this.dataSource.open(new StreamSpec(this.uri, position, -1, this.owner.cacheKey));
                // -1 means the length is unknown. Otherwise the remaining length becomes an
                // absolute end offset: opening at 4000 with 6000 bytes left gives 10000.
                if (this.length != -1) {
                    this.length += position;
                }
                input = new BufferedExtractorInput(this.dataSource, position, this.length);
                Extractor extractor = this.extractor.selectExtractor(input, this.dataSource.getUri());
                // The initial seek happens only on the first open; later reopenings start wherever
                // positionHolder points.
                if (this.first) {
                    extractor.seek(position, this.bytesTotal);
                    this.first = false;
                }
                while (result == 0 && !this.cancelled) {
                    OneShotLatch lock = this.lock;
                    synchronized (lock) {
                        while (!lock.claimed) {
                            lock.wait();
                        }
                    }
                    result = extractor.read(input, this.positionHolder);
                    // With checkIntervalBytes 1000 and position 0, a read ending at 1500 moves
                    // position to 1500, clears the latch so the next read waits, and posts the
                    // continue-loading runnable.
                    if (input.streamPosition > this.owner.checkIntervalBytes + position) {
                        position = input.streamPosition;
                        OneShotLatch lock2 = this.lock;
                        synchronized (lock2) {
                            lock2.claimed = false;
                        }
                        this.owner.handler.post(this.owner.continueLoadingRunnable);
                    }
                }
                // On a seek the extractor has stored its target in positionHolder, so result goes
                // back to 0 and the outer loop reopens there. Otherwise the offset reached is
                // saved.
                if (result == 1) {
                    result = 0;
                } else {
                    this.positionHolder.timestamp = input.streamPosition;
                }
                if (dataSource != null) {
                    try {
                        dataSource.close();
                    } catch (IOException e) {
                    }
                }
            } catch (Throwable th) {
                // The offset reached is saved unless a seek target is already stored; the source
                // is then closed and the error rethrown.
                if (result != 1 && input != null) {
                    this.positionHolder.timestamp = input.streamPosition;
                }
                if (dataSource != null) {
                    try {
                        dataSource.close();
                    } catch (IOException e2) {
                    }
                }
                throw th;
            }
        }
    }
}
