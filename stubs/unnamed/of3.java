package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the primitive made from a key's parameter value and key bytes, under its shrunk name; it computes nothing here. */
public final class of3 {
    public final int value;
    public final byte[] key;

    public of3(int value, byte[] key) {
        this.value = value;
        this.key = key;
    }
}
