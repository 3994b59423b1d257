/*
 * Copies length bytes starting at offset into a new array of exactly that size.
 */
package unnamed;

public final class ByteArrayCopier implements ByteTransform {
    public ByteArrayCopier(ByteTransforms transforms) {
    }

    @Override
    public final byte[] transform(byte[] source, int offset, int length) {
        // Example: source {1,2,3,4,5}, offset 1, length 3 gives {2,3,4}. A negative length throws
        // NegativeArraySizeException, and a range past the source's end throws
        // IndexOutOfBoundsException.
        byte[] dest = new byte[length];
        System.arraycopy(source, offset, dest, 0, length);
        return dest;
    }
}
