package unnamed;

import java.security.SecureRandom;

/** Stand-in for a Tink internal (not rebuilt): fresh random key material. */
public final class KeyBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyBytes() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
