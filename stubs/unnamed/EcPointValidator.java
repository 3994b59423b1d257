package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the AES-CTR key type's manager; it keeps the base's plain answers and accepts every parameter set. */
public final class EcPointValidator extends KeyManagerBase<KeyProto> {
    public EcPointValidator() {
        super(KeyProto.class);
    }

    public static void validateParams(KeyParams params) {
    }
}
