/*
 * Keeps fields as tag and value pairs in parallel arrays, appended by storeField only while
 * mutable. writeTo and getSerializedSize split each tag into its low three bits, the wire type
 * that picks the value's Java type and encoding, and the field number above them. Wire type 3
 * values are nested sets, written and sized recursively between a start tag and an end tag.
 * getSerializedSize caches its first answer in memoizedSize and storeField leaves that cache as it
 * is, so size should be asked for only after the last field is stored.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds the tags and values of unknown protobuf fields in two parallel arrays.
 */
public final class UnknownFieldSet2 {

    /**
     * Shared instance with zero-length arrays and mutable false, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);


    /**
     * Number of filled slots; slots from count up to tags.length are spare and skipped by every
     * loop.
     */
    public int count;
    /**
     * Entry i of tags and values is one field; the value is a Long for wire types 0 and 1, a
     * ByteString for 2, an UnknownFieldSet2 for 3 and an Integer for 5, matching the casts below.
     */
    public int[] tags;
    public Object[] values;
    /**
     * Checked only by storeField.
     */
    public boolean mutable;

    /**
     * Cached serialized size, -1 until computed.
     */
    public int memoizedSize = -1;

    // Used when creating a new mutable instance.
    public UnknownFieldSet2() {
        // Starts with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Appends a field, growing the arrays when they are full.
     */
    public final void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        } else if (count == tags.length) {
            // Growth adds 8 slots while count is under 4 and half of count otherwise: a full array
            // of 8 grows to 12, one of 12 grows to 18.
            int increment = count < 4 ? 8 : count >> 1;
            int size = count + increment;
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }

        tags[count] = tag;
        values[count] = value;
        count++;
    }

    /**
     * Writes a tag key and value.
     */
    public static void writeField(int tag, Object value, ProtoWriter writer) throws CodedOutputStream.OutOfSpaceException {
        // Example: tag 18 is binary 10010, so wire type 2 and field number 2, written as bytes.
        switch (tag & 0x07) {
            case 0:
                ((CodedOutputStreamWriter) writer).output.writeUInt64(
                        tag >>> 3,
                        (Long) value);
                break;
            case 1:
                ((CodedOutputStreamWriter) writer).output.writeFixed64(
                        tag >>> 3,
                        (Long) value);
                break;
            case 2:
                ((CodedOutputStreamWriter) writer).output.writeBytes(
                        tag >>> 3,
                        (ByteString) value);
                break;
            // Start tag with wire type 3, then the nested fields, then an end tag with wire type 4
            // for the same field number.
            case 3:
                ((CodedOutputStreamWriter) writer).output.writeTag(tag >>> 3, 3);
                ((UnknownFieldSet2) value).writeTo(writer);
                ((CodedOutputStreamWriter) writer).output.writeTag(tag >>> 3, 4);
                break;
            case 5:
                ((CodedOutputStreamWriter) writer).output.writeFixed32(
                        tag >>> 3,
                        (Integer) value);
                break;
            // Wire types 4, 6 and 7 land here; the checked exception is wrapped in an unchecked
            // one.
            default:
                int ignored = 0;
                throw new RuntimeException(new InvalidProtocolBufferException("Protocol message tag had invalid wire type."));
        }
    }

    /**
     * Writes all stored fields to the writer.
     */
    public final void writeTo(ProtoWriter writer) throws CodedOutputStream.OutOfSpaceException {
        // An empty set returns before the null check, so a null writer throws only when there is
        // something to write.
        if (count == 0) {
            return;
        }
        Objects.requireNonNull(writer);
        for (int i = 0; i < count; i++) {
            writeField(tags[i], values[i], writer);
        }
    }

    /**
     * Gets the number of bytes required to encode this set.
     */
    public final int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not computed yet; nested groups cache their own sizes the same way.
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 0x07) {
                case 0:
                    size +=
                            CodedOutputStream.computeUInt64Size(
                                    fieldNumber,
                                    (Long) values[i]);
                    break;
                case 1:
                    ((Long) values[i]).longValue();
                    size += CodedOutputStream.computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) values[i]);
                    break;
                case 3:
                    // The tag size counts twice, for the start and end tags, plus the nested set's
                    // own size.
                    size += (CodedOutputStream.computeTagSize(fieldNumber) << 1)
                            + ((UnknownFieldSet2) values[i]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) values[i]).intValue();
                    size += CodedOutputStream.computeFixed32Size(fieldNumber);
                    break;
                default:
                    int ignored = 0;
                    // Same invalid wire types as writeField, wrapped in IllegalStateException
                    // here.
                    throw new IllegalStateException(new InvalidProtocolBufferException("Protocol message tag had invalid wire type."));
            }
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Returns a new mutable instance.
     */
    public static UnknownFieldSet2 newMutableInstance() {
        return new UnknownFieldSet2();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the first count entries are compared, so spare capacity, mutable and memoizedSize
        // do not affect equality; a null value in this set throws NullPointerException.
        if (this == obj) {
            return true;
        }

        if(obj == null){
            return false;
        }

        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }

        UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        if (count != other.count) {
            return false;
        }

        boolean tagsEqual = true;
        for (int i = 0; i < count; i++) {
            if (tags[i] != other.tags[i]) {
                tagsEqual = false;
                break;
            }
        }
        if (!tagsEqual) {
            return false;
        }

        boolean objectsEqual = true;
        for (int i = 0; i < count; i++) {
            if (!values[i].equals(other.values[i])) {
                objectsEqual = false;
                break;
            }
        }
        return objectsEqual;
    }

    @Override
    public final int hashCode() {
        // Covers count and the same first count tags and values as equals, so equal sets get equal
        // hashes.
        int hashCode = 17;
        hashCode = 31 * hashCode + count;

        {
            int hashCk = 17;
            for (int i = 0; i < count; i++) {
                hashCk = 31 * hashCk + tags[i];
            }
            hashCode = 31 * hashCode + hashCk;
        }

        {
            int hashCk = 17;
            for (int i = 0; i < count; i++) {
                hashCk = 31 * hashCk + values[i].hashCode();
            }
            hashCode = 31 * hashCode + hashCk;
        }

        return hashCode;
    }
}
