/*
 * Represents a byte string as a tree node joining two child byte strings; the constructor copies
 * no bytes. Reads, copies, hashing, partial checks and substrings compare the requested range with
 * leftLength and delegate to the left child, the right child, or both, split at the boundary.
 * Balance is judged against a Fibonacci minimum length for each depth. Equality walks both strings
 * leaf piece by leaf piece.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteString
{
    /**
     * Minimum total length for a balanced rope of each depth: entry n is a Fibonacci number, and
     * the last entry is capped at Integer.MAX_VALUE.
     */
    public static final int[] FIBONACCI_DEPTH_LENGTHS = {
            1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377,
            610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025,
            121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155,
            165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903,
            Integer.MAX_VALUE
    };

    public final ByteString left;
    public final ByteString right;
    /**
     * Cached size of the left child; indexes below it belong to the left, the rest to the right.
     */
    public final int leftLength;
    public final int totalLength;
    /**
     * One more than the deeper child's depth.
     */
    public final int depth;

    public RopeByteString(final ByteString left, final ByteString right)
    {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final int getTreeDepth()
    {
        return this.depth;
    }

    /**
     * Depths past the end of the table map to Integer.MAX_VALUE; for example, depth 5 requires at
     * least 8 bytes.
     */
    public static int minLengthForDepth(final int treeDepth)
    {
        return (treeDepth >= FIBONACCI_DEPTH_LENGTHS.length) ? Integer.MAX_VALUE : FIBONACCI_DEPTH_LENGTHS[treeDepth];
    }

    @Override
    public final boolean isBalanced()
    {
        // For example, a depth-3 rope counts as balanced only if it holds at least 3 bytes.
        return this.totalLength >= minLengthForDepth(this.depth);
    }

    @Override
    public final byte byteAt(final int index)
    {
        // Validates the index against the full length here, because internalByteAt does no bounds
        // check of its own.
        checkIndex(index, this.totalLength);

        return this.internalByteAt(index);
    }

    @Override
    public final byte internalByteAt(final int index)
    {
        // For example, with leftLength 4, index 6 reads byte 2 of the right child.
        return (index < this.leftLength) ? this.left.internalByteAt(index) : this.right.internalByteAt(index - this.leftLength);
    }

    @Override
    public final int size()
    {
        return this.totalLength;
    }

    @Override
    public final void copyTo(final byte[] target, final int sourceOffset, final int targetOffset, final int numberToCopy)
    {
        // The whole range lies in the left child.
        if (sourceOffset + numberToCopy <= this.leftLength)
        {
            this.left.copyTo(target, sourceOffset, targetOffset, numberToCopy);
        }
        else if (sourceOffset >= this.leftLength)
        {
            // The range starts at or after the boundary, so the source offset is rebased onto the
            // right child.
            this.right.copyTo(target, sourceOffset - this.leftLength, targetOffset, numberToCopy);
        }
        else
        {
            // The range straddles the boundary; for example, leftLength 10, sourceOffset 7 and
            // numberToCopy 6 copy 3 bytes from the left, then 3 bytes from the right's start to
            // targetOffset + 3.
            int leftLength = this.leftLength - sourceOffset;

            this.left.copyTo(target, sourceOffset, targetOffset, leftLength);

            this.right.copyTo(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
        }
    }

    @Override
    public final String toString(final Charset charset)
    {
        // Materializes all bytes with toByteArray and then decodes them.
        return new String(this.toByteArray(), charset);
    }

    /**
     * Splits the range the same way as copyTo; the left part's result seeds the right part's call,
     * so the hash continues across the boundary as one sequence.
     */
    @Override
    public final int partialHash(final int hash, final int offset, final int length)
    {
        if (offset + length <= this.leftLength)
        {
            return this.left.partialHash(hash, offset, length);
        }

        if (offset >= this.leftLength)
        {
            return this.right.partialHash(hash, offset - this.leftLength, length);
        }

        int leftLength = this.leftLength - offset;

        int partial = this.left.partialHash(hash, offset, leftLength);

        return this.right.partialHash(partial, 0, length - leftLength);
    }

    /**
     * Threads the int value through the left part and then the right part, splitting the range
     * just like partialHash.
     */
    @Override
    public final int partialIsEqual(final int value, final int offset, final int length)
    {
        if (offset + length <= this.leftLength)
        {
            return this.left.partialIsEqual(value, offset, length);
        }

        if (offset >= this.leftLength)
        {
            return this.right.partialIsEqual(value, offset - this.leftLength, length);
        }

        int leftRemaining = this.leftLength - offset;

        int partial = this.left.partialIsEqual(value, offset, leftRemaining);

        return this.right.partialIsEqual(partial, 0, length - leftRemaining);
    }

    @Override
    public final boolean equals(final Object object)
    {
        // Quick exits: same object, not a ByteString, different size, both empty, or two nonzero
        // cached hashes that differ; a cached hash of 0 is never compared.
        if (object == this) return true;

        if (!(object instanceof ByteString)) return false;

        final ByteString otherByteString = (ByteString)object;

        if (this.totalLength != otherByteString.size()) return false;

        if (this.totalLength == 0) return true;

        if (this.hash != 0 && otherByteString.hash != 0 && this.hash != otherByteString.hash) return false;

        // Each PieceIterator yields leaf pieces in order; each loop step compares as many bytes as
        // the shorter remaining piece holds.
        final PieceIterator thisPieceIterator = new PieceIterator(this, null);

        LeafByteString thisPiece = thisPieceIterator.next();

        final PieceIterator thatPieceIterator = new PieceIterator(otherByteString, null);

        LeafByteString thatPiece = thatPieceIterator.next();

        int thisRemainingIndex = 0;

        int thatRemainingIndex = 0;

        int totalCount = 0;

        while (true)
        {
            int thisRemainingCount = thisPiece.size() - thisRemainingIndex;

            int thatRemainingCount = thatPiece.size() - thatRemainingIndex;

            int compareCount = Math.min(thisRemainingCount, thatRemainingCount);

            // Each step exhausts at least one piece and resets its index to 0, so one index is
            // always 0; that piece is the receiver, and the other is passed with its offset.
            boolean equal = (thisRemainingIndex == 0) ?
                    thisPiece.accepts(thatPiece, thatRemainingIndex, compareCount) :
                    thatPiece.accepts(thisPiece, thisRemainingIndex, compareCount);

            if (!equal) return false;

            totalCount += compareCount;

            // Stops once totalLength bytes have matched; overshooting that count is treated as an
            // internal error.
            if (totalCount >= this.totalLength)
            {
                if (totalCount != this.totalLength) throw new IllegalStateException();

                return true;
            }

            // For example, if this piece has 5 bytes left and that one 3, 3 bytes are compared,
            // that side moves to its next piece, and this side keeps index 3.
            if (compareCount == thisRemainingCount)
            {
                thisPiece = thisPieceIterator.next();
                thisRemainingIndex = 0;
            }
            else
            {
                thisRemainingIndex += compareCount;
            }

            if (compareCount == thatRemainingCount)
            {
                thatPiece = thatPieceIterator.next();
                thatRemainingIndex = 0;
            }
            else
            {
                thatRemainingIndex += compareCount;
            }
        }
    }

    @Override
    public final ByteString substring(final int beginIndex, final int endIndex)
    {
        final int length = checkRange(beginIndex, endIndex, this.totalLength);

        // An empty range returns the shared EMPTY; a full range returns this rope itself, with no
        // new node.
        if (length == 0) return ByteString.EMPTY;

        if (length == this.totalLength) return this;

        // A range wholly inside one child is delegated to that child, with indexes rebased for the
        // right child.
        if (endIndex <= this.leftLength)
        {
            return this.left.substring(beginIndex, endIndex);
        }

        if (beginIndex >= this.leftLength)
        {
            return this.right.substring(beginIndex - this.leftLength, endIndex - this.leftLength);
        }

        // A straddling range joins the left child's tail and the right child's head in a new node;
        // for example, with leftLength 10, substring(8, 13) joins left.substring(8, 10) and
        // right.substring(0, 3).
        final ByteString prefix = this.left.substring(beginIndex, this.left.size());

        final ByteString suffix = this.right.substring(0, endIndex - this.leftLength);

        return new RopeByteString(prefix, suffix);
    }

    @Override
    public final void writeTo(final ByteOutput output) throws CodedOutput.WriteException
    {
        // The left child is written first, so the output receives the bytes in order.
        this.left.writeTo(output);

        this.right.writeTo(output);
    }

    @Override
    public final boolean isValidUtf8()
    {
        // Runs the left bytes from starting value 0 and feeds the result into the right bytes; the
        // string counts as valid only if the final value is 0.
        int thatOffset = this.left.partialIsEqual(0, 0, this.leftLength);

        int thatLength = this.right.size();

        return this.right.partialIsEqual(thatOffset, 0, thatLength) == 0;
    }

    /**
     * Unlike the constructor, this copies both sides into one new flat array; for example, sizes 3
     * and 4 give a 7-byte array with the right side starting at index 3.
     */
    public static ByteString concatenate(ByteString left, ByteString right)
    {
        final int leftSize = left.size();

        final int rightSize = right.size();

        final byte[] newArray = new byte[leftSize + rightSize];

        left.copyToArray(newArray, 0, 0, leftSize);

        right.copyToArray(newArray, 0, leftSize, rightSize);

        return new ByteArrayChunk(newArray);
    }

    @Override
    public final ByteIterator byteIterator()
    {
        return new RopeByteIterator(this);
    }

    @Override
    public final Iterator iterator()
    {
        // Uses the same iterator that byteIterator returns.
        return this.byteIterator();
    }

    @Override
    public final CodedInput newCodedInput()
    {
        // The coded input reads from a stream built on this rope.
        final RopeInputStream inputStream = new RopeInputStream(this);

        return new StreamCodedInput(inputStream);
    }
}
