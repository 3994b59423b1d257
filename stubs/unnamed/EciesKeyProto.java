package unnamed;

/** Stand-in for a Tink internal (not rebuilt): an encrypt-then-MAC key: its cipher key and its MAC key, whose parameters give the tag size. */
public final class EciesKeyProto {
    public Key params;
    public final MacKey keyFormat = new MacKey();

    public Key getParams() {
        return params;
    }

    public MacKey getKeyFormat() {
        return keyFormat;
    }

    public static final class MacKey {
        public final MacParams demParams = new MacParams();

        public MacParams getDemParams() {
            return demParams;
        }
    }

    public static final class MacParams {
        public int keySize;

        public int getKeySize() {
            return keySize;
        }
    }
}
