package unnamed;

import java.util.Iterator;

/** Iterates the bytes of a ByteString without boxing them. */
public interface ByteIterator extends Iterator {
    byte nextByte();
}
