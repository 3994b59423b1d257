package unnamed;

import java.util.Iterator;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Iterates the bytes of a ByteString without boxing them. */
public interface ByteIterator extends Iterator {
    byte nextByte();
}
