/*
 * Gathers protobuf-lite helpers: merging two messages of the same concrete type, hash functions
 * matching the JDK's Long and Boolean hashCode, and shared UTF-8 and empty-array constants.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Copies msg1 into a builder, merges msg2's set fields over it and builds a new message; both
     * arguments must be ProtoMessage or a ClassCastException follows.
     */
    public static Object mergeMessage(Object msg1, Object msg2) {
        CloneableMessage2 builder = ((ProtoMessage) msg1).toBuilder();
        ProtoMessage msg2Casted = (ProtoMessage) msg2;
        Objects.requireNonNull(builder);
        GeneratedMessageLite.Builder<?, ?> b = (GeneratedMessageLite.Builder) builder;
        // Merging only proceeds when msg2 is an instance of the builder's default-instance class;
        // a message of any other class throws IllegalArgumentException instead.
        if (b.defaultInstance.getClass().isInstance(msg2Casted)) {
            b.mergeFrom((GeneratedMessageLite) msg2Casted);
            return b.build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 1L << 32
        // hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        // Uses the same two primes as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        // Size check a reader over the empty array performs
        int length = EMPTY_BYTES.length;
        if (length < 0) {
            throw new IllegalArgumentException(InvalidProtocolBufferException.negativeSize());
        }
        if (length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(InvalidProtocolBufferException.sizeLimitExceeded());
        }
    }
}
