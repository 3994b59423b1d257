package unnamed;

public final class ProtoPayloadCodec extends KeyFormatHandler
{
    public final EcPointValidator converter;
    
    public ProtoPayloadCodec(final EcPointValidator converter, final Class clazz) {
        super(clazz);
        this.converter = converter;
    }
    
    @Override
    public final Object createKey(final KeyProto keyProto) {
        final KeyFormat keyFormat = (KeyFormat)keyProto;
        final zi3.b builder = Key.newBuilder();
        final KeyParams params = keyFormat.getParams();
        // an already built builder copies its message before each change
        if (builder.d_3) {
            builder.n();
            builder.d_3 = false;
        }
        Key.setParams((Key)builder.c_2, params);
        // The whole byte array is wrapped, from offset 0 to its length.
        final byte[] bytes = KeyBytes.toBytes(keyFormat.getKeyValue());
        final ByteString copyFrom = ByteString.copyFrom(bytes, 0, bytes.length);
        if (builder.d_3) {
            builder.n();
            builder.d_3 = false;
        }
        Key.setKeyValue((Key)builder.c_2, copyFrom);
        if (builder.d_3) {
            builder.n();
            builder.d_3 = false;
        }
        Key.setVersion((Key)builder.c_2, 0);
        return (Key)builder.j();
    }
    
    @Override
    public final KeyProto parseKeyFormat(final ByteString byteString) {
        return KeyFormat.parseFrom(byteString, mi3.a());
    }
    
    @Override
    public final void validateKeyFormat(final KeyProto keyProto) {
        final KeyFormat keyFormat = (KeyFormat)keyProto;
        AesGcmValidator.validate(keyFormat.getKeyValue());
        EcPointValidator.validateParams(keyFormat.getParams());
    }
}
