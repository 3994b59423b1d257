package unnamed;

/** Stand-in for protobuf's decoders of the wire format from a byte array; each returns the position after what it read. */
public final class WireDecoders {
    public static int decodeVarint32(byte[] data, int position, Registers registers) {
        position = decodeVarint64(data, position, registers);
        registers.int1 = (int) registers.long1;
        return position;
    }

    public static int decodeVarint64(byte[] data, int position, Registers registers) {
        long result = 0;
        int shift = 0;
        byte b;
        do {
            b = data[position++];
            result |= (long) (b & 0x7f) << shift;
            shift += 7;
        } while (b < 0);
        registers.long1 = result;
        return position;
    }

    public static int decodeBytes(byte[] data, int position, Registers registers) throws InvalidProtocolBufferException {
        position = decodeVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (length > data.length - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        registers.object1 = ByteString.copyFrom(data, position, length);
        return position + length;
    }

    /** Reads one field and keeps it in the unknown fields under its tag (a group is skipped). */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSet2 fields,
            Registers registers) throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                position = decodeVarint64(data, position, registers);
                fields.storeField(tag, registers.long1);
                return position;
            case 1:
                fields.storeField(tag, readLittleEndian(data, position, 8));
                return position + 8;
            case 2:
                position = decodeBytes(data, position, registers);
                fields.storeField(tag, registers.object1);
                return position;
            case 5:
                fields.storeField(tag, (int) readLittleEndian(data, position, 4));
                return position + 4;
            default:
                // Wire type 3 lands here and the group's contents are lost; protobuf-lite instead
                // keeps a group in the unknown fields as a nested field set.
                return skipField(tag, data, position, limit, registers);
        }
    }

    public static int skipField(int tag, byte[] data, int position, int limit, Registers registers)
            throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                return decodeVarint64(data, position, registers);
            case 1:
                return position + 8;
            case 2:
                position = decodeVarint32(data, position, registers);
                return position + registers.int1;
            case 3:
                int endTag = (tag & ~7) | 4;
                while (position < limit) {
                    position = decodeVarint32(data, position, registers);
                    if (registers.int1 == endTag) {
                        return position;
                    }
                    position = skipField(registers.int1, data, position, limit, registers);
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            case 5:
                return position + 4;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    private static long readLittleEndian(byte[] data, int position, int size) {
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (data[position + i] & 0xffL);
        }
        return value;
    }
}
