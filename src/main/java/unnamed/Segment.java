/*
 * A node holding a fixed 8192-byte array in a circular doubly linked list, with readable bytes
 * between pos and limit. pop unlinks a node and returns its successor, and push inserts a node
 * after this one. sharedCopy lets a second segment read the same array without owning it. writeTo
 * moves bytes into a sink segment, compacting the sink first when there is no room after its
 * limit.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        // A new segment owns its array and is not shared.
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment pop() {
        Segment segment = this.next;
        // A node linked to itself is the only member of its list, so null is returned instead of
        // the node itself.
        if (segment == this) {
            segment = null;
        }
        Segment segment3 = this.prev;
        // Both neighbours must be set, so popping a node that is not linked fails these checks.
        Intrinsics.checkNotNull(segment3);
        segment3.next = this.next;
        Segment segment4 = this.next;
        Intrinsics.checkNotNull(segment4);
        segment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Inserts segment right after this node and returns it. This node must already be in a list,
     * because its next link is required to be non-null.
     */
    public final Segment push(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        Intrinsics.checkNotNull(segment2);
        segment2.prev = segment;
        this.next = segment;
        return segment;
    }

    public final Segment sharedCopy() {
        // This segment is marked shared too, since both now reach the same array. The copy is not
        // the owner, so writeTo rejects it as a sink.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    /**
     * Copies i bytes starting at this segment's pos to the sink's limit, then advances both. Only
     * an owning sink is accepted. When pos 5000, limit 8000 and i 1000, the 9000 total overflows
     * 8192, but 3000 unread plus 1000 fits, so the sink's bytes move to 0..3000 and the copy lands
     * at 3000.
     */
    public final void writeTo(Segment segment, int i) {
        Intrinsics.checkNotNullParameter(segment, "sink");
        if (!segment.owner) {
            throw new IllegalStateException("only owner can write".toString());
        } else if (segment.limit + i > 8192) {
            // A shared sink cannot be compacted, because moving its bytes would change what other
            // segments on the same array read.
            if (!segment.shared) {
                int i2 = segment.limit;
                if ((i2 + i) - segment.pos <= 8192) {
                    // compact the sink's bytes to the front of its buffer
                    byte[] bArr = segment.data;
                    ArraysKt.copyInto(bArr, bArr, 0, segment.pos, i2);
                    segment.limit -= segment.pos;
                    segment.pos = 0;
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        byte[] bArr2 = this.data;
        byte[] bArr3 = segment.data;
        int i3 = segment.limit;
        int i4 = this.pos;
        ArraysKt.copyInto(bArr2, bArr3, i3, i4, i4 + i);
        segment.limit += i;
        this.pos += i;
    }

    /**
     * Wraps an existing array at the given bounds, which is how sharedCopy builds a non-owning
     * view.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
