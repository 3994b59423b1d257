package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the AES-EAX key factory, under its shrunk name; it makes no key here. */
public final class xa3 extends KeyFormatHandler<ed3, dd3> {
    public xa3(AesEaxKeyManager manager, Class<ed3> formatClass) {
        super(formatClass);
    }

    @Override
    public void validateKeyFormat(ed3 format) {
    }

    @Override
    public dd3 createKey(ed3 format) {
        return null;
    }

    @Override
    public ed3 parseKeyFormat(ByteString byteString) {
        return null;
    }
}
