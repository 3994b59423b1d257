package unnamed;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * An immutable sequence of bytes: a flat array (ByteArrayChunk) or a tree of pieces
 * (RopeByteString). The hash is computed once and kept in hash (0 until then).
 */
public abstract class ByteString implements Iterable<Byte>, Serializable {
    public static final ByteString EMPTY = new ByteArrayChunk(Internal.EMPTY_BYTE_ARRAY);

    public int hash = 0;

    public abstract byte byteAt(int index);

    /** byteAt without the bounds check; callers have checked the index. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    public final boolean isEmpty() {
        return size() == 0;
    }

    public ByteIterator byteIterator() {
        return new ByteArrayIterator(this);
    }

    @Override
    public Iterator<Byte> iterator() {
        return byteIterator();
    }

    public abstract ByteString substring(int beginIndex, int endIndex);

    public final ByteString substring(int beginIndex) {
        return substring(beginIndex, size());
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteArrayChunk(copy);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteArrayChunk(text.getBytes(Internal.UTF_8));
    }

    /** Joins the pieces into one balanced rope, or EMPTY when there are none. */
    public static ByteString concat(Iterable<ByteString> byteStrings) {
        List<ByteString> pieces = new ArrayList<>();
        for (ByteString piece : byteStrings) {
            pieces.add(piece);
        }
        if (pieces.isEmpty()) {
            return EMPTY;
        }
        return balancedConcat(pieces, 0, pieces.size());
    }

    private static ByteString balancedConcat(List<ByteString> pieces, int start, int length) {
        if (length == 1) {
            return pieces.get(start);
        }
        int half = length >>> 1;
        return balancedConcat(pieces, start, half).concat(balancedConcat(pieces, start + half, length - half));
    }

    public final ByteString concat(ByteString other) {
        if (Integer.MAX_VALUE - size() < other.size()) {
            throw new IllegalArgumentException("ByteString would be too long: " + size() + "+" + other.size());
        }
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        // Always joins the two pieces in a new RopeByteString, unlike protobuf, whose concat goes
        // through RopeByteString.concatenate, which copies short pieces into one flat array and
        // rebalances deep trees.
        return new RopeByteString(this, other);
    }

    /** Copies numberToCopy bytes from sourceOffset into target at targetOffset, checking both ranges. */
    public final void copyToArray(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, size());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyTo(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    /** copyToArray without the range checks. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        byte[] result = new byte[size];
        copyTo(result, 0, 0, size);
        return result;
    }

    public abstract void writeTo(ByteOutput output) throws CodedOutput.WriteException;

    public abstract String toString(Charset charset);

    public final String toStringInternal(Charset charset) {
        return size() == 0 ? "" : toString(charset);
    }

    public final String toStringUtf8() {
        return toStringInternal(Internal.UTF_8);
    }

    public abstract boolean isValidUtf8();

    /** Continues a UTF-8 check over length bytes from offset; state as in Utf8Codec.partialIsValidUtf8. */
    public abstract int partialIsEqual(int state, int offset, int length);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** Folds length bytes from offset into h. */
    public abstract int partialHash(int h, int offset, int length);

    public abstract CodedInput newCodedInput();

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Returns end - start after checking 0 <= start <= end <= size. */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
