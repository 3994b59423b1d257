package unnamed;

/** Stand-in for a Tink internal (not rebuilt): a MAC key type's manager; it keeps the base's plain answers. */
public final class HmacKeyFormat extends KeyManagerBase<KeyProto> {
    public HmacKeyFormat() {
        super(KeyProto.class);
    }
}
