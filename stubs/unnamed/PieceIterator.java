package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Walks the leaves of a ByteString tree left to right. The second argument is unused (callers pass null). */
public final class PieceIterator implements Iterator<LeafByteString> {
    private final ArrayDeque<RopeByteString> breadCrumbs;
    private LeafByteString next;

    public PieceIterator(ByteString root, Object unused) {
        if (root instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) root;
            breadCrumbs = new ArrayDeque<>(rope.getTreeDepth());
            next = getLeafByLeft(rope);
        } else {
            breadCrumbs = null;
            next = (LeafByteString) root;
        }
    }

    private LeafByteString getLeafByLeft(ByteString root) {
        ByteString pos = root;
        while (pos instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) pos;
            breadCrumbs.push(rope);
            pos = rope.left;
        }
        return (LeafByteString) pos;
    }

    private LeafByteString getNextNonEmptyLeaf() {
        while (breadCrumbs != null && !breadCrumbs.isEmpty()) {
            LeafByteString result = getLeafByLeft(breadCrumbs.pop().right);
            if (!result.isEmpty()) {
                return result;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public LeafByteString next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        LeafByteString result = next;
        next = getNextNonEmptyLeaf();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
