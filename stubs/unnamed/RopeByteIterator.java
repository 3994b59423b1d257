package unnamed;

import java.util.NoSuchElementException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Iterates the bytes of a rope piece by piece. */
public final class RopeByteIterator implements ByteIterator {
    private final PieceIterator pieces;
    private ByteIterator current;

    public RopeByteIterator(RopeByteString rope) {
        pieces = new PieceIterator(rope, null);
        current = nextPiece();
    }

    private ByteIterator nextPiece() {
        return pieces.hasNext() ? pieces.next().byteIterator() : null;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public byte nextByte() {
        if (current == null) {
            throw new NoSuchElementException();
        }
        byte b = current.nextByte();
        if (!current.hasNext()) {
            current = nextPiece();
        }
        return b;
    }

    @Override
    public Byte next() {
        return nextByte();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
