package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the key data message, here only its kind of key material. */
public final class KeyData {
    private KeyData() {
    }

    public enum KeyDataType {
        SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
    }
}
