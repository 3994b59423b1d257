package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a Tink internal (not rebuilt): the checks a key manager runs on a key's version, AES key size and ECIES parameters; every value passes. */
public final class AesGcmValidator {
    private AesGcmValidator() {
    }

    public static void validateVersion(int version) throws GeneralSecurityException {
    }

    public static void validateKeySize(int sizeInBytes) {
    }

    public static void validate(EciesAeadHkdfParams params) {
    }
}
