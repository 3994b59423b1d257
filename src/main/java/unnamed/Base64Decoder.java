/*
 * Turns characters from the encoder context into 6-bit values and packs each group of four into
 * three codeword characters. A trailing partial group is then written or given back, depending on
 * how much room the symbol has left. The loop, the tail handling and decodeGroup all share the
 * context's position, codeword buffer and symbol info, and newEncoding is reset to 0 on every
 * exit.
 */
package unnamed;

public final class Base64Decoder implements SymbolEncoder {
    @Override
    public void encode(EncoderContext decoderContext) {
        StringBuilder base64 = new StringBuilder();
        while (true) {
            if (decoderContext.hasMoreCharacters()) {
                int lastChar = decoderContext.getCurrentChar();
                // Values 32 to 63 are kept as they are, and values 64 to 94 have 64 taken off. For
                // example, 'A' (65) becomes 1 and '^' (94) becomes 30; anything else is rejected.
                if (lastChar < 32 || lastChar > 63) {
                    if (lastChar < 64 || lastChar > 94) {
                        ColorUtils.rejectCharacter((char) lastChar);
                        throw null;
                    }
                    lastChar -= 64;
                    lastChar = (char) lastChar;
                }

                base64.append((char) lastChar);
                decoderContext.pos++;

                // A full group is flushed at once, so the buffer never holds more than four
                // values.
                if (base64.length() >= 4) {
                    // Pack four 6-bit values into three bytes and append them
                    String res = decodeGroup(base64, 0);
                    decoderContext.codewords.append(res);
                    base64.delete(0, 4);

                    // Unless lookAhead returns 4 at the new position, newEncoding is set to 0 and
                    // scanning stops after this group.
                    if (ColorUtils.lookAhead(decoderContext.msg, decoderContext.pos, 4) != 4) {
                        decoderContext.newEncoding = 0;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // The marker makes len at least 1, so a len of 1 below means no real values are left over.
        base64.append((char) 31); // End-of-data marker

        try {
            int len = base64.length();
            if (len != 0) {
                // With only the marker left, the symbol info is refreshed and grown by one
                // codeword if the remaining characters do not fit. If they fit and at most two
                // codewords are free, nothing is written.
                if (len == 1) {
                    decoderContext.updateSymbolInfo();
                    int index = decoderContext.getCodewordCount();
                    int remaining = decoderContext.symbolInfo.dataCapacity - index;
                    int required = decoderContext.getRemainingCharacters();
                    if (required > remaining) {
                        decoderContext.updateSymbolInfo(decoderContext.getCodewordCount() + 1);
                        remaining = decoderContext.symbolInfo.dataCapacity - decoderContext.getCodewordCount();
                    }
                    if (required <= remaining && remaining <= 2) {
                        return;
                    }
                }

                // After the loop at most three values plus the marker remain, so len is 1 to 4
                // here.
                if (len > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }
                // The number of real values, excluding the marker.
                int count = len - 1;

                // The marker value 31 is packed along with the leftovers. For example, values [1,
                // 31] give the two characters 5 and 240.
                String res = decodeGroup(base64, 0);
                // This is a candidate to give back unencoded: the input is used up and only one or
                // two values remain.
                boolean end = !decoderContext.hasMoreCharacters() && count <= 2;
                if (count <= 2) {
                    // The symbol is grown to fit the leftovers; if three or more codewords are
                    // still free, the packed tail is written after all.
                    decoderContext.updateSymbolInfo(decoderContext.getCodewordCount() + count);
                    if (decoderContext.symbolInfo.dataCapacity - decoderContext.getCodewordCount() >= 3) {
                        decoderContext.updateSymbolInfo(decoderContext.getCodewordCount() + res.length());
                        end = false;
                    }
                }

                if (end) {
                    // symbolInfo is cleared and nothing is appended for this tail.
                    decoderContext.symbolInfo = null;
                    decoderContext.pos -= count; // Step back so the leftover characters are handled again
                } else {
                    decoderContext.codewords.append(res);
                }
            }
        } finally {
            // Runs on the early return too, so newEncoding is always 0 when encode exits.
            decoderContext.newEncoding = 0;
        }
    }

    /**
     * Builds a 24-bit number from up to four 6-bit values starting at start, with missing values
     * counted as 0, and returns its bytes high first. One value gives one byte, two give two, and
     * three or four give three. Characters after start+3 are ignored, and an empty range throws.
     */
    public static String decodeGroup(CharSequence chunk, int start) {
        int count = chunk.length() - start;

        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        char c1 = chunk.charAt(start);
        char c2 = (count >= 2) ? chunk.charAt(start + 1) : 0;
        char c3 = (count >= 3) ? chunk.charAt(start + 2) : 0;
        char c4 = (count >= 4) ? chunk.charAt(start + 3) : 0;

        // Example: values 1, 2, 3, 4 give 0x420C4, which yields the bytes 0x04, 0x20 and 0xC4.
        int x = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;

        char r1 = (char) ((x >> 16) & 0xff);
        char r2 = (char) ((x >> 8) & 0xff);
        char r3 = (char) ((x) & 0xff);

        StringBuilder output = new StringBuilder(3);
        output.append(r1);
        if (count >= 2) {
            output.append(r2);
        }
        if (count >= 3) {
            output.append(r3);
        }
        return output.toString();
    }
}
