/*
 * Holds one byte array in a final field; its contents stay mutable.
 */
package unnamed;

public final class ByteArrayHolder {

    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
