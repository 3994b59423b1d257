package unnamed;

/**
 * The owner of the byte transforms (ByteArrayCopier), which take it only to be constructed.
 */
public final class ByteTransforms {
}
