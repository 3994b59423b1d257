package unnamed;

import java.util.Map;

/** Stand-in for protobuf's schema of the extensions of messages of one kind (ExtensionSchema implements it). */
public abstract class ExtensionSchemaBase<T extends FieldDescriptorLite<T>> {
    public abstract boolean hasExtensions(KeyProto prototype);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract <UT, UB> UB parseExtension(CodedReader reader, Object extension, ExtensionRegistryLite extensionRegistry,
            FieldSet<T> extensions, UB unknownFields, MessageSchema<UT, UB> unknownFieldSchema);

    public abstract void parseLengthDelimited(AbstractMover data, Object extension, ExtensionRegistryLite extensionRegistry,
            FieldSet<T> extensions);

    public abstract void parseInto(CodedReader reader, Object extension, ExtensionRegistryLite extensionRegistry,
            FieldSet<T> extensions);

    public abstract int extensionNumber(Map.Entry<?, ?> entry);

    public abstract void serializeExtension(CodedWriter writer, Map.Entry<?, ?> entry);

    public abstract Object findExtensionByNumber(ExtensionRegistryLite extensionRegistry, KeyProto defaultInstance, int number);

    /** The same checks for a message type given as a MessageLite (every generated message is a KeyProto). */
    public boolean hasExtensions(MessageLite prototype) {
        return hasExtensions((KeyProto) prototype);
    }

    public Object findExtensionByNumber(ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int number) {
        return findExtensionByNumber(extensionRegistry, (KeyProto) defaultInstance, number);
    }
}
