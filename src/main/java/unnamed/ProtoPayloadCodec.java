/*
 * Builds protobuf Key messages from KeyFormat messages for its KeyFormatHandler base.
 * validateKeyFormat checks the format's key value size and its params, parseKeyFormat decodes
 * serialized format bytes, and createKey fills a Key builder with the format's params, the bytes
 * that KeyBytes.generate returns for the format's key value, and version 0.
 */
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
        final GeneratedMessageLite.Builder builder = Key.newBuilder();
        final KeyParams params = keyFormat.getParams();
        // an already built builder copies its message before each change
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        // Params are copied unchanged from the format into the new key.
        Key.setParams((Key)builder.instance, params);
        final byte[] bytes = KeyBytes.generate(keyFormat.getKeyValue());
        // copyFrom over the whole array wraps the generated bytes in a ByteString, from offset 0
        // through the array's length.
        final ByteString copyFrom = ByteString.copyFrom(bytes, 0, bytes.length);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        Key.setKeyValue((Key)builder.instance, copyFrom);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        // The version is always set to 0 before build returns the finished key.
        Key.setVersion((Key)builder.instance, 0);
        return (Key)builder.build();
    }
    
    @Override
    public final KeyProto parseKeyFormat(final ByteString byteString) {
        // Parses with the default ExtensionRegistryLite instance.
        return KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getInstance());
    }
    
    @Override
    public final void validateKeyFormat(final KeyProto keyProto) {
        final KeyFormat keyFormat = (KeyFormat)keyProto;
        AesGcmValidator.validateKeySize(keyFormat.getKeyValue());
        EcPointValidator.validateParams(keyFormat.getParams());
    }
}
