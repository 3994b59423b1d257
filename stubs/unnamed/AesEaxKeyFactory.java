package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the AES-EAX key factory; it makes no key here. */
public final class AesEaxKeyFactory extends KeyFormatHandler<AesEaxKeyFormat, AesEaxKey> {
    public AesEaxKeyFactory(AesEaxKeyManager manager, Class<AesEaxKeyFormat> formatClass) {
        super(formatClass);
    }

    @Override
    public void validateKeyFormat(AesEaxKeyFormat format) {
    }

    @Override
    public AesEaxKey createKey(AesEaxKeyFormat format) {
        return null;
    }

    @Override
    public AesEaxKeyFormat parseKeyFormat(ByteString byteString) {
        return null;
    }
}
