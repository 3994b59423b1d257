package unnamed;

import java.io.InputStream;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Reads the bytes of a rope in order, piece by piece, without copying the whole rope. */
public final class RopeInputStream extends InputStream {
    private final RopeByteString rope;
    private PieceIterator pieces;
    private LeafByteString piece;
    private int pieceSize;
    private int pieceIndex;
    private int piecesRead;
    private int mark;

    public RopeInputStream(RopeByteString rope) {
        this.rope = rope;
        initialize();
    }

    private void initialize() {
        pieces = new PieceIterator(rope, null);
        piece = pieces.next();
        pieceSize = piece.size();
        pieceIndex = 0;
        piecesRead = 0;
    }

    private void advanceIfCurrentPieceFullyRead() {
        if (piece != null && pieceIndex == pieceSize) {
            piecesRead += pieceSize;
            pieceIndex = 0;
            if (pieces.hasNext()) {
                piece = pieces.next();
                pieceSize = piece.size();
            } else {
                piece = null;
                pieceSize = 0;
            }
        }
    }

    private int readSkip(byte[] b, int offset, int length) {
        int remaining = length;
        while (remaining > 0) {
            advanceIfCurrentPieceFullyRead();
            if (piece == null) {
                break;
            }
            int count = Math.min(pieceSize - pieceIndex, remaining);
            if (b != null) {
                piece.copyToArray(b, pieceIndex, offset, count);
                offset += count;
            }
            pieceIndex += count;
            remaining -= count;
        }
        return length - remaining;
    }

    @Override
    public int read(byte[] b, int offset, int length) {
        if (b == null) {
            throw new NullPointerException();
        } else if (offset < 0 || length < 0 || length > b.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        int read = readSkip(b, offset, length);
        return read == 0 && length > 0 ? -1 : read;
    }

    @Override
    public long skip(long length) {
        if (length < 0) {
            throw new IndexOutOfBoundsException();
        }
        return readSkip(null, 0, (int) Math.min(length, Integer.MAX_VALUE));
    }

    @Override
    public int read() {
        advanceIfCurrentPieceFullyRead();
        if (piece == null) {
            return -1;
        }
        return piece.byteAt(pieceIndex++) & 0xff;
    }

    @Override
    public int available() {
        return rope.size() - (piecesRead + pieceIndex);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readAheadLimit) {
        mark = piecesRead + pieceIndex;
    }

    @Override
    public synchronized void reset() {
        initialize();
        readSkip(null, 0, mark);
    }
}
