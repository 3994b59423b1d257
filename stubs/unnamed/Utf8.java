package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** UTF-8 encoding, decoding and validation for the protobuf runtime copies. */
public final class Utf8 {
    /** State returned by partialIsValidUtf8 for malformed input; 0 means the input so far is complete and valid. */
    public static final int MALFORMED = -1;

    public static final Utf8Codec processor = new SafeProcessor();

    private Utf8() {
    }

    /**
     * Checks bytes one code point at a time. An incomplete sequence at the end is returned as a
     * state holding its bytes (low 24 bits) and their count (bits 24-25), so that the next call
     * can finish it.
     */
    static final class SafeProcessor extends Utf8Codec {
        @Override
        public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
            if (state == MALFORMED) {
                return MALFORMED;
            }
            int pendingCount = state >>> 24;
            byte[] pending = new byte[4];
            for (int i = 0; i < pendingCount; i++) {
                pending[i] = (byte) (state >>> (8 * i));
            }
            int count = pendingCount;
            for (int i = index; i < limit; i++) {
                pending[count++] = bytes[i];
                int need = sequenceLength(pending[0]);
                if (need < 0) {
                    return MALFORMED;
                }
                if (count < need) {
                    continue;
                }
                if (!validSequence(pending, need)) {
                    return MALFORMED;
                }
                count = 0;
            }
            if (count == 0) {
                return 0;
            }
            int result = count << 24;
            for (int i = 0; i < count; i++) {
                result |= (pending[i] & 0xff) << (8 * i);
            }
            return result;
        }

        private static int sequenceLength(byte first) {
            int b = first & 0xff;
            if (b < 0x80) {
                return 1;
            } else if (b >= 0xc2 && b <= 0xdf) {
                return 2;
            } else if (b >= 0xe0 && b <= 0xef) {
                return 3;
            } else if (b >= 0xf0 && b <= 0xf4) {
                return 4;
            }
            return -1;
        }

        private static boolean validSequence(byte[] seq, int length) {
            for (int i = 1; i < length; i++) {
                if ((seq[i] & 0xc0) != 0x80) {
                    return false;
                }
            }
            int b0 = seq[0] & 0xff;
            int b1 = length > 1 ? seq[1] & 0xff : 0;
            if (length == 3) {
                // no overlong forms, no surrogates
                if (b0 == 0xe0 && b1 < 0xa0) {
                    return false;
                }
                if (b0 == 0xed && b1 >= 0xa0) {
                    return false;
                }
            } else if (length == 4) {
                if (b0 == 0xf0 && b1 < 0x90) {
                    return false;
                }
                if (b0 == 0xf4 && b1 >= 0x90) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String decodeUtf8(byte[] bytes, int index, int size) {
            if ((index | size | (bytes.length - index - size)) < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
            }
            if (partialIsValidUtf8(0, bytes, index, index + size) != 0) {
                throw new IllegalArgumentException("Protocol message had invalid UTF-8.");
            }
            return new String(bytes, index, size, Internal.UTF_8);
        }

        @Override
        public int encodeUtf8(CharSequence input, byte[] output, int offset, int length) {
            byte[] encoded = input.toString().getBytes(Internal.UTF_8);
            if (encoded.length > length) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + input + " at index " + (offset + length));
            }
            System.arraycopy(encoded, 0, output, offset, encoded.length);
            return offset + encoded.length;
        }
    }
}
