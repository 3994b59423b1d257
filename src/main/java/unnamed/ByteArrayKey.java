package unnamed;

import java.util.Arrays;

/**
 * Wraps a byte array so it can serve as a hash key compared by content, not by array identity. The
 * array is stored as given, so changing its bytes after insertion changes the key's hash.
 */
public final class ByteArrayKey {

    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        // Adding 31 keeps this consistent with equals, since equal contents give equal
        // Arrays.hashCode results. A null array hashes to 31.
        return Arrays.hashCode(this.bytes) + 31;
    }
}
