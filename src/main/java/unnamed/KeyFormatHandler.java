package unnamed;

/**
 * Validates key format protos, parses them and creates keys from them.
 *
 * @param <KeyFormatProtoT> key format proto type.
 * @param <KeyT> key type created from the key format proto.
 */
public abstract class KeyFormatHandler<KeyFormatProtoT extends KeyProto, KeyT> {

    /**
     * Keeps the format proto's class at runtime, because the type parameter is erased.
     */
    public final Class<KeyFormatProtoT> keyFormatClass;

    public KeyFormatHandler(Class<KeyFormatProtoT> clazz) {
        keyFormatClass = clazz;
    }

    public abstract void validateKeyFormat(KeyFormatProtoT format);
    public abstract KeyT createKey(KeyFormatProtoT format);
    public abstract KeyFormatProtoT parseKeyFormat(ByteString byteString);

}
