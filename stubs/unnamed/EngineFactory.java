package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;

/** Stand-in for a Tink internal (not rebuilt): makes the JCE engines the key managers use, from the platform's providers. */
public final class EngineFactory {
    public static final EngineFactory KEY_PAIR_GENERATOR = new EngineFactory();

    public KeyPairGenerator getInstance(String algorithm) throws GeneralSecurityException {
        return KeyPairGenerator.getInstance(algorithm);
    }
}
