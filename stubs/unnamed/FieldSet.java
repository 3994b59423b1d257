package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for protobuf's set of extension fields of a message, by descriptor. */
public final class FieldSet<T extends FieldDescriptorLite<T>> {
    private static final FieldSet<?> DEFAULT_INSTANCE = new FieldSet<>();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final Fields<T> fields = new Fields<>();
    public boolean isImmutable;

    @SuppressWarnings("unchecked")
    public static <T extends FieldDescriptorLite<T>> FieldSet<T> emptySet() {
        return (FieldSet<T>) DEFAULT_INSTANCE;
    }

    /**
     * Only the map is frozen here; protobuf's FieldSet also makes the values it holds immutable,
     * such as the lists of repeated fields.
     */
    public void makeImmutable() {
        if (!isImmutable) {
            fields.makeImmutable();
            isImmutable = true;
        }
    }

    public boolean isInitialized() {
        for (Map.Entry<T, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof StateHolder && !((StateHolder) value).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public Iterator<Map.Entry<T, Object>> iterator() {
        return fields.entrySet().iterator();
    }

    /**
     * Each entry simply replaces the one here, whereas protobuf's FieldSet merges message values
     * and appends repeated ones.
     */
    public void mergeFrom(FieldSet<T> other) {
        for (Map.Entry<T, Object> entry : other.fields.entrySet()) {
            fields.putEntry(entry.getKey(), entry.getValue());
        }
    }

    public FieldSet<T> copy() {
        FieldSet<T> copy = new FieldSet<>();
        copy.mergeFrom(this);
        return copy;
    }

    /** The size of one extension written as a message-set item. */
    public static int getMessageSetSerializedSize(Map.Entry<?, Object> entry) {
        int number = ((FieldDescriptorLite<?>) entry.getKey()).getNumber();
        Object value = entry.getValue();
        int valueSize = value instanceof ByteString ? ((ByteString) value).size() : ((MessageLite) value).getSerializedSize();
        return CodedOutputStream.computeTagSize(1) * 2 + CodedOutputStream.computeTagSize(2)
                + CodedOutputStream.computeRawVarint64Size(number) + CodedOutputStream.computeTagSize(3)
                + CodedOutputStream.computeRawVarint64Size(valueSize) + valueSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSet && fields.equals(((FieldSet<?>) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    /** The fields, sorted by descriptor: the first ones in an array, the rest in an overflow map. */
    public static final class Fields<T extends FieldDescriptorLite<T>> extends SmallSortedMap<T, Object> {
        public Fields() {
            super(16, null);
        }

        public int getNumArrayEntries() {
            return entryListSize();
        }

        public Map.Entry<T, Object> getArrayEntryAt(int index) {
            return getArrayEntry(index);
        }
    }
}
