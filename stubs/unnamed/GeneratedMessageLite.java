/*
 * Imitates the protobuf lite message base: generated copies reach every operation through
 * dynamicMethod, builders wrap one mutable instance, and parsing runs from
 * DefaultInstanceBasedParser into parsePartialFrom. Unlike protobuf, which fills, writes and
 * merges declared fields through a per-type schema, parsed bytes here never reach the declared
 * fields; they are written back unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * Base of the generated messages. Each message answers dynamicMethod(method, arg0, arg1), where
 * method is a MethodToInvoke ordinal plus one; its switch maps turn that into the case it handles.
 *
 * The message info of these copies (RawMessageInfo) carries no field encoding, so the fields a
 * message declares are compared, hashed and copied by reflection, and the wire form holds the
 * fields read from bytes (kept as unknown fields) and nothing else.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite, BuilderType extends GeneratedMessageLite.Builder>
        implements KeyProto, StateHolder {

    /** The operations dynamicMethod answers, in the order the switch maps expect. */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFieldSet2 unknownFields = UnknownFieldSet2.EMPTY;
    public int memoizedSerializedSize = -1;
    public int memoizedHashCode = 0;

    /** method is a MethodToInvoke ordinal plus one. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method.ordinal() + 1, null, null);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> clazz) {
        GeneratedMessageLite<?, ?> result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        if (result == null) {
            throw new IllegalStateException("Unable to get default instance for: " + clazz.getName());
        }
        return clazz.cast(result);
    }

    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    @Override
    public final KeyProto getRegistry() {
        return getDefaultInstanceForType();
    }

    @Override
    public final boolean isInitialized() {
        // A missing memoized value counts as initialized, and any value other than 1 counts as not
        // initialized. Protobuf instead checks required fields when the memoized value is unknown,
        // and does not treat every non-1 value as false.
        Object memoized = dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED);
        return memoized == null || ((Byte) memoized).byteValue() == 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @SuppressWarnings("unchecked")
    public final MessageType newMutableInstance() {
        return (MessageType) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    public final BuilderType newBuilderForType() {
        return createBuilder();
    }

    @SuppressWarnings("unchecked")
    public final BuilderType toBuilder() {
        BuilderType builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Only the unknown-field set is frozen here; declared fields, repeated lists among them, stay
     * as they are. Protobuf's makeImmutable also makes repeated fields read-only through the
     * message schema.
     */
    public final void makeImmutable() {
        unknownFields.mutable = false;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(new CodedOutputStreamWriter(output));
    }

    @Override
    public final byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public final ByteString toByteString() {
        return new ByteArrayChunk(toByteArray());
    }

    /** A modifiable copy of list with room to grow, for a setter that finds the list read-only. */
    public static <E> ModifiableList<E> mutableCopy(ModifiableList<E> list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size * 2);
    }

    // ---- fields by reflection ----

    private static List<Field> messageFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != GeneratedMessageLite.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Copies every field other sets (differs from the default) onto target, and appends other's unknown fields. */
    static void mergeFromInstance(Object target, Object other) {
        // A set field of other replaces the target's value outright, so a repeated field's list is
        // swapped rather than appended to and a sub-message is overwritten rather than merged.
        // Protobuf merges both of these.
        GeneratedMessageLite<?, ?> from = (GeneratedMessageLite<?, ?>) other;
        Object defaults = from.getDefaultInstanceForType();
        try {
            for (Field field : messageFields(other.getClass())) {
                Object value = field.get(other);
                Object defaultValue = field.get(defaults);
                if (value != defaultValue && (value == null || !value.equals(defaultValue))) {
                    field.set(target, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        GeneratedMessageLite<?, ?> to = (GeneratedMessageLite<?, ?>) target;
        if (from.unknownFields.count > 0) {
            if (to.unknownFields == UnknownFieldSet2.EMPTY || !to.unknownFields.mutable) {
                UnknownFieldSet2 copy = UnknownFieldSet2.newMutableInstance();
                for (int i = 0; i < to.unknownFields.count; i++) {
                    copy.storeField(to.unknownFields.tags[i], to.unknownFields.values[i]);
                }
                to.unknownFields = copy;
            }
            for (int i = 0; i < from.unknownFields.count; i++) {
                to.unknownFields.storeField(from.unknownFields.tags[i], from.unknownFields.values[i]);
            }
        }
        to.memoizedSerializedSize = -1;
        to.memoizedHashCode = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        try {
            for (Field field : messageFields(getClass())) {
                Object a = field.get(this);
                Object b = field.get(other);
                if (a != b && (a == null || !a.equals(b))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return unknownFields.equals(((GeneratedMessageLite<?, ?>) other).unknownFields);
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = getClass().hashCode();
        try {
            for (Field field : messageFields(getClass())) {
                Object value = field.get(this);
                hash = 31 * hash + (value == null ? 0 : value.hashCode());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        hash = 31 * hash + unknownFields.hashCode();
        memoizedHashCode = hash == 0 ? 1 : hash;
        return memoizedHashCode;
    }

    @Override
    public String toString() {
        // Protobuf prints the message's set fields here, not just the class name and identity
        // hash.
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    // ---- parsing ----

    /** Reads fields until the input ends, or until the end-group tag for endGroupField. */
    private static void readFields(CodedInput input, UnknownFieldSet2 fields, int endGroupField) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                if (endGroupField != 0) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                return;
            }
            switch (tag & 7) {
                case CodedOutputStream.WIRETYPE_VARINT:
                    fields.storeField(tag, input.readRawVarint64());
                    break;
                case CodedOutputStream.WIRETYPE_FIXED64:
                    fields.storeField(tag, littleEndian(input.readRawBytes(8)));
                    break;
                case CodedOutputStream.WIRETYPE_LENGTH_DELIMITED:
                    fields.storeField(tag, input.readBytes());
                    break;
                case CodedOutputStream.WIRETYPE_START_GROUP: {
                    UnknownFieldSet2 group = UnknownFieldSet2.newMutableInstance();
                    readFields(input, group, tag >>> 3);
                    group.mutable = false;
                    fields.storeField(tag, group);
                    break;
                }
                case CodedOutputStream.WIRETYPE_END_GROUP:
                    if ((tag >>> 3) != endGroupField) {
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                    return;
                case CodedOutputStream.WIRETYPE_FIXED32:
                    fields.storeField(tag, (int) littleEndian(input.readRawBytes(4)));
                    break;
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
        }
    }

    private static long littleEndian(byte[] bytes) {
        long value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T parsePartialFrom(
            T defaultInstance, byte[] data, int offset, int length, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // The extension registry is ignored, so extensions are never recognised while parsing.
        // Protobuf uses the registry to read extension fields into an extendable message.
        T message = (T) defaultInstance.newMutableInstance();
        UnknownFieldSet2 fields = UnknownFieldSet2.newMutableInstance();
        try {
            readFields(new StreamCodedInput(new ByteArrayInputStream(data, offset, length)), fields, 0);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(message);
        }
        message.unknownFields = fields;
        message.makeImmutable();
        return message;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T checkMessageInitialized(T message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.").setUnfinishedMessage(message);
        }
        return message;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, data, 0, data.length, registry));
    }

    public static <T extends GeneratedMessageLite<?, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray(), registry);
    }

    /** Builds a message of one type, copying the instance before the first change after build(). */
    public abstract static class Builder<MessageType extends GeneratedMessageLite, BuilderType extends Builder>
            implements MessageLiteOrBuilder, CloneableMessage2 {
        public final MessageType defaultInstance;
        public MessageType instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.newMutableInstance();
            this.isBuilt = false;
        }

        @SuppressWarnings("unchecked")
        public final void copyOnWriteInternal() {
            MessageType newInstance = (MessageType) defaultInstance.newMutableInstance();
            mergeFromInstance(newInstance, instance);
            instance = newInstance;
        }

        public final void copyOnWrite() {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
        }

        @Override
        public final boolean isInitialized() {
            return instance.isInitialized();
        }

        public MessageType buildPartial() {
            if (isBuilt) {
                return instance;
            }
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        public final MessageType build() {
            MessageType result = buildPartial();
            if (!result.isInitialized()) {
                throw new IllegalStateException("Message was missing required fields.");
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        public final BuilderType mergeFrom(GeneratedMessageLite message) {
            copyOnWrite();
            mergeFromInstance(instance, message);
            return (BuilderType) this;
        }

        public final MessageType getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final KeyProto getRegistry() {
            return defaultInstance;
        }
    }

    /** A message that can carry extension fields, kept in a FieldSet. */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends Builder>
            extends GeneratedMessageLite<MessageType, BuilderType> {
        public FieldSet<ExtensionDescriptor> extensions = FieldSet.emptySet();

        public final FieldSet<ExtensionDescriptor> ensureExtensionsAreMutable() {
            if (extensions.isImmutable) {
                extensions = extensions.copy();
            }
            return extensions;
        }

        public final FieldSet<ExtensionDescriptor> getMutableExtensions() {
            return ensureExtensionsAreMutable();
        }
    }

    /** An extension field's number and type. */
    public static final class ExtensionDescriptor implements FieldDescriptorLite<ExtensionDescriptor> {
        public final int number;
        public final JavaType type;
        public final boolean repeated;
        public final boolean packed;

        public ExtensionDescriptor(int number, JavaType type, boolean repeated, boolean packed) {
            this.number = number;
            this.type = type;
            this.repeated = repeated;
            this.packed = packed;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public JavaType getLiteJavaType() {
            return type;
        }

        @Override
        public boolean isRepeated() {
            return repeated;
        }

        @Override
        public boolean isPacked() {
            return packed;
        }

        @Override
        public int compareTo(ExtensionDescriptor other) {
            return Integer.compare(number, other.number);
        }
    }

    /** An extension field of ContainingType: its number and the default instance of its type. */
    public static class GeneratedExtension<ContainingType extends KeyProto, Type> {
        public final ContainingType containingTypeDefaultInstance;
        public final Type defaultValue;
        public final int number;

        public GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue, int number) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.number = number;
        }

        public final int getNumber() {
            return number;
        }
    }

    /** The parser a message returns for GET_PARSER: it parses into new instances of defaultInstance's type. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<?, ?>> implements Parser<T>, MessageMarker<T>, MessageContract<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parsePartialFrom(defaultInstance, data, offset, length, registry);
        }

        @Override
        public T parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        }

        @Override
        public T parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        }
    }
}
