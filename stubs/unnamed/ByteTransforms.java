package unnamed;

// Stand-in for a library internal that the first commit's library copy ByteArrayCopier names.
/**
 * The owner of the byte transforms (ByteArrayCopier), which take it only to be constructed.
 */
public final class ByteTransforms {
}
