/*
 * Declares one operation that takes a byte array and two ints and returns a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] arr, int i, int i2);
}
