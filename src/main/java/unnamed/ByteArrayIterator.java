/*
 * Walks a ByteString one byte at a time. The size is read once at construction, so position runs
 * from 0 up to that size.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends NoRemoveIterator {
    public final ByteString bytes;
    public int position = 0;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Position advances only while a byte remains. For example, with size 3 the fourth call
        // throws NoSuchElementException and position stays at 3.
        if (i < this.size) {
            this.position = i + 1;
            return this.bytes.byteAt(i);
        }
        throw new NoSuchElementException();
    }

    public ByteArrayIterator(ByteString byteString) {
        this.bytes = byteString;
        this.size = byteString.size();
    }
}
