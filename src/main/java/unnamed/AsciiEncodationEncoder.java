/*
 * Encodes a run of message characters as one length-prefixed block of codewords with a
 * position-dependent offset added to each. Characters are copied from the shared EncoderContext,
 * advancing pos, until the look-ahead no longer returns 5. At that point newEncoding is set to 0.
 * The length header is then filled in if needed, and every buffered char is appended to
 * context.codewords.
 */
package unnamed;

public final class AsciiEncodationEncoder implements SymbolEncoder {
    @Override // unnamed.SymbolEncoder
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        // Placeholder for the length header; it stays 0 unless the condition below writes a
        // length.
        buffer.append((char) 0);
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            context.pos++;
            int n = ColorUtils.lookAhead(context.msg, context.pos, 5);
            if (n != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        int msgLength = buffer.length() - 1;
        int count = context.getCodewordCount() + msgLength + 1;
        context.updateSymbolInfo(count);
        boolean lengthChange = context.symbolInfo.dataCapacity - count > 0;
        if (context.hasMoreCharacters() || lengthChange) {
            // Lengths up to 249 fit in one codeword and lengths up to 1555 take two: 300 gives
            // 300/250+249 = 250, followed by 300%250 = 50. Longer runs throw.
            if (msgLength <= 249) {
                buffer.setCharAt(0, (char) msgLength);
            } else if (msgLength <= 1555) {
                buffer.setCharAt(0, (char) ((msgLength / 250) + 249));
                buffer.insert(1, (char) (msgLength % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(msgLength)));
            }
        }
        int len = buffer.length();
        for (int i2 = 0; i2 < len; i2++) {
            char c2 = buffer.charAt(i2);
            // The offset grows with the codeword count, which rises on each append. With a count
            // of 0, char 10 becomes 10+149+1 = 160, and char 200 becomes 350, wrapped to 94.
            int newCode = c2 + (((context.getCodewordCount() + 1) * 149) % 255) + 1;
            if (newCode > 255) {
                newCode -= 256;
            }
            char encCh = (char) newCode;
            context.codewords.append(encCh);
        }
    }
}
