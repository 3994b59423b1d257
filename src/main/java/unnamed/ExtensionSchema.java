/*
 * Connects generated extendable messages to the extension-schema operations. A message counts as
 * having extensions only if it is an ExtendableMessage. For such messages, its field set can be
 * read directly, fetched for changes, or frozen. Extensions are found in the registry by pairing a
 * default instance with a field number.
 */
package unnamed;

import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaBase<GeneratedMessage.ExtensionDescriptor> {

    @Override // unnamed.ExtensionSchemaBase
    public final boolean hasExtensions(KeyProto prototype) {
        // Any message that is not an ExtendableMessage is treated as having no extension fields.
        return prototype instanceof GeneratedMessage.ExtendableMessage;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final FieldSet<GeneratedMessage.ExtensionDescriptor> getExtensions(Object message) {
        // Returns the message's own field set. The cast throws ClassCastException for any message
        // that hasExtensions rejects.
        return ((GeneratedMessage.ExtendableMessage) message).extensions;
    }

    @Override // unnamed.ExtensionSchemaBase
    public final FieldSet<GeneratedMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
        // Goes through the message's getMutableExtensions method instead of reading the extensions
        // field directly.
        return ((GeneratedMessage.ExtendableMessage) message).getMutableExtensions();
    }

    /**
     * Freezes the message's extension field set in place.
     */
    @Override // unnamed.ExtensionSchemaBase
    public final void makeImmutable(Object message) {
        ((GeneratedMessage.ExtendableMessage) message).extensions.makeImmutable();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final <UT, UB> UB parseExtension(CodedReader reader, Object extensionObject, ExtensionRegistryLite extensionRegistry, FieldSet<GeneratedMessage.ExtensionDescriptor> extensions, UB unknownFields, MessageSchema<UT, UB> unknownFieldSchema) {
        GeneratedMessage.GeneratedExtension generatedExtension = (GeneratedMessage.GeneratedExtension) extensionObject;
        throw new NoSuchMethodError();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void parseLengthDelimited(AbstractMover data, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<GeneratedMessage.ExtensionDescriptor> extensions) {
        GeneratedMessage.GeneratedExtension generatedExtension = (GeneratedMessage.GeneratedExtension) extension;
        throw new NoSuchMethodError();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void parseInto(CodedReader reader, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<GeneratedMessage.ExtensionDescriptor> extensionFieldSet) {
        GeneratedMessage.GeneratedExtension generatedExtension = (GeneratedMessage.GeneratedExtension) extension;
        throw new NoSuchMethodError();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final int extensionNumber(Map.Entry<?, ?> entry) {
        GeneratedMessage.ExtensionDescriptor key = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final void serializeExtension(CodedWriter writer, Map.Entry<?, ?> entry) {
        GeneratedMessage.ExtensionDescriptor key = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override // unnamed.ExtensionSchemaBase
    public final Object findExtensionByNumber(ExtensionRegistryLite extensionRegistry, KeyProto defaultInstance, int number) {
        // The registry key pairs the default instance with the field number. Whatever the map's
        // get returns for that pair, including for an absent pair, is returned as is.
        return (GeneratedMessage.GeneratedExtension<?, ?>) extensionRegistry.extensions.get(new ExtensionRegistryLite.ObjectIntPair(defaultInstance, number));
    }
}
