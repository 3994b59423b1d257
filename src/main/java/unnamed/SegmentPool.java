package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pool of recycled segments. A thread uses the bucket at index
 * Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1); a bucket takes
 * no more segments once it holds 64 KiB.
 */
public final class SegmentPool {

    public static final SegmentPool INSTANCE = new SegmentPool();

    public static final Segment EMPTY;

    public static final int HASH_BUCKET_COUNT;

    public static final AtomicReference<Segment>[] hashBuckets;

    /**
     * Puts the given [segment] into this segment pool, assuming it has already been
     * unlinked from its [source segment list][Segment.next].
     */
    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");

        // A segment must already be unlinked from its list; otherwise this throws
        // IllegalArgumentException.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are not pooled, because another segment may still read the same bytes.
        if(segment.shared) {
            return;
        }

        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        int threadId = (int) thread.getId();
        int hashBucket = (threadId & SegmentPool.HASH_BUCKET_COUNT -1);
        AtomicReference fromAR = SegmentPool.hashBuckets[hashBucket];
        Segment next = (Segment) fromAR.get();

        // EMPTY means a take on this bucket is in progress. The segment is dropped instead of
        // waiting.
        if(next == SegmentPool.EMPTY) {
            return;
        }
        // The head segment's limit holds the total byte count of the bucket, not the data limit of
        // that one segment.
        int bucketByteCount = (next != null ? next.limit : 0);
        // 64 * 2 * 512 = 65536 bytes, which is eight 8192-byte segments per bucket.
        int LIMIT_IN_BYTES = 64 * 2 * 512 ;
        int SEGMENT_IN_BYTES = 8192 ;
        if(bucketByteCount >= LIMIT_IN_BYTES) {
            return;
        }
        segment.next = next;
        segment.pos = 0;
        segment.limit = bucketByteCount + SEGMENT_IN_BYTES;
        // If another thread changed the head first, the segment is dropped, not retried.
        if(!fromAR.compareAndSet(next,segment)) {
            segment.next = null;
        }


    }

    /** Returns a new segment, or a recycled segment from the pool. */
    public static final Segment take() {
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        int threadId = (int) thread.getId();
        int hashBucket = (threadId & SegmentPool.HASH_BUCKET_COUNT - 1);
        AtomicReference fromAR = SegmentPool.hashBuckets[hashBucket];
        // Swapping in EMPTY keeps a concurrent recycle or take off this bucket until the head is
        // restored below.
        Segment first = (Segment) fromAR.getAndSet(SegmentPool.EMPTY);

        if(first == SegmentPool.EMPTY) {
            return new Segment();
        }

        if(first == null) {
            // We didn't find an segment in the pool. Undo the operation.
            fromAR.set(null);
            return new Segment();
        }
        // moving the next head of current node.
        fromAR.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }

    static {
        EMPTY = new Segment(new byte[0], 0, 0, false, false);

        // The count is always a power of two, so the & mask works as a modulo. For example, 4
        // processors give highestOneBit(7) = 4 buckets.
        int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        HASH_BUCKET_COUNT = bucketCount;
        AtomicReference[] initArr = new AtomicReference[bucketCount];
        for(int i=0 ; i < bucketCount ; i++) {
            initArr[i] = new AtomicReference<Segment>();
        }
        hashBuckets = (AtomicReference<Segment>[]) initArr;
    }
}
