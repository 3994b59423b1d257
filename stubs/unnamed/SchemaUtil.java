package unnamed;

/** Stand-in for protobuf's schema helpers: the generated message class, and merging one message's extensions into another's. */
public final class SchemaUtil {
    public static final Class<?> GENERATED_MESSAGE_CLASS = GeneratedMessageLite.class;

    @SuppressWarnings("unchecked")
    public static <T extends FieldDescriptorLite<T>> void mergeExtensions(ExtensionSchemaBase<T> schema, Object message, Object other) {
        FieldSet<T> otherExtensions = schema.getExtensions(other);
        if (!otherExtensions.fields.isEmpty()) {
            schema.getMutableExtensions(message).mergeFrom(otherExtensions);
        }
    }
}
