package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A ByteString that is one piece, not a tree. */
public abstract class LeafByteString extends ByteString {
    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    /** Whether length bytes of other from offset equal this string's first length bytes. */
    public abstract boolean accepts(ByteString other, int offset, int length);
}
