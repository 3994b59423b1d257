package unnamed;

/** Stand-in for a Tink internal (not rebuilt): a key whose parameters give a value and whose key data gives bytes, under its shrunk name. */
public final class wc3 {
    public final Params params = new Params();
    public final KeyBytes keyData = new KeyBytes();

    public Params getParams() {
        return params;
    }

    public KeyBytes getKeyData() {
        return keyData;
    }

    public static final class Params {
        public int value;

        public int getValue() {
            return value;
        }
    }

    public static final class KeyBytes {
        public byte[] bytes = new byte[0];

        public byte[] getBytes() {
            return bytes;
        }
    }
}
