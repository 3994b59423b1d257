/*
 * Packs text into codewords three values at a time. encodeChar first maps each character to one to
 * four values below 40, and each full triplet is stored as two codewords. encode feeds characters
 * through encodeChar and tracks how many codewords the output would take against the current
 * symbol's data capacity. At the end of input it backs off characters so the leftover fits. finish
 * then flushes the buffer and resets newEncoding to 0.
 */
package unnamed;

public class Base40Encoder implements SymbolEncoder {

	@Override
	public void encode(EncoderContext state) {
		StringBuilder buffer = new StringBuilder();
		while (state.hasMoreCharacters()) {
			char ch = state.getCurrentChar();
			state.pos++;
			int lastCharSizeBytes = encodeChar(ch, buffer);
			// Every three buffered values cost two codewords, so 7 values count as 4 pending
			// codewords; the one leftover value is not counted yet.
			int pendingBytes = buffer.length() / 3 * 2;
			int currentSize = state.getCodewordCount() + pendingBytes;
			state.updateSymbolInfo(currentSize);
			int remaining = state.symbolInfo.dataCapacity - currentSize;
			if (!state.hasMoreCharacters()) {
				StringBuilder tempBuffer = new StringBuilder();
				// At the end of input, with two values left over and a remaining capacity other
				// than exactly 2, the last character is given back.
				if (buffer.length() % 3 == 2 && (remaining < 2 || remaining > 2)) {
					lastCharSizeBytes = backtrackOneCharacter(state, buffer, tempBuffer, lastCharSizeBytes);
				}

				// A single leftover value is backed off again and again, unless it came from a
				// short character and exactly one codeword of space remains.
				while (buffer.length() % 3 == 1 && (lastCharSizeBytes <= 3 && remaining != 1 || lastCharSizeBytes > 3)) {
					lastCharSizeBytes = backtrackOneCharacter(state, buffer, tempBuffer, lastCharSizeBytes);
				}
				break;
			}

			// The loop leaves only on a triplet boundary, when the look-ahead picks a different
			// step, so no value is stranded.
			if (buffer.length() % 3 == 0
					&& ColorUtils.lookAhead(state.msg, state.pos, getStep()) != getStep()) {
				state.newEncoding = 0;
				break;
			}
		}
		finish(state, buffer);
	}

	/**
	 * Drops the last encoded character from the buffer and re-encodes the
	 * previous input character into the given scratch buffer.
	 */
	public final int backtrackOneCharacter(EncoderContext state, StringBuilder buffer, StringBuilder removed,
			int lastCharSize) {
		int count = buffer.length();
		buffer.delete(count - lastCharSize, count);
		// pos moves back so the dropped character is read again; the size encoded at the new
		// position is returned for the next backtrack.
		state.pos--;
		int size = encodeChar(state.getCurrentChar(), removed);
		// Drops the symbol choice made for the larger size.
		state.symbolInfo = null;
		return size;
	}

	public void finish(EncoderContext state, StringBuilder buffer) {
		int finalPendingBytes = buffer.length() / 3 * 2;
		// Example: 5 buffered values give 2 pending codewords and a leftover of 2. The leftover is
		// padded with a 0 value so that the second triplet also encodes.
		int finalRemaining = buffer.length() % 3;

		int currentSize = state.getCodewordCount() + finalPendingBytes;
		state.updateSymbolInfo(currentSize);
		int remaining = state.symbolInfo.dataCapacity - currentSize;
		if (finalRemaining == 2) {
			buffer.append('\0');
			while (buffer.length() >= 3) {
				encodeTriplet(state, buffer);
			}
			if (state.hasMoreCharacters()) {
				state.codewords.append('\u00fe');
			}
		} else if (remaining == 1 && finalRemaining == 1) {
			while (buffer.length() >= 3) {
				encodeTriplet(state, buffer);
			}
			if (state.hasMoreCharacters()) {
				state.codewords.append('\u00fe');
			}
			// With one value left and one codeword free, the leftover is not encoded, and pos
			// steps back so its character is read again.
			state.pos--;
		} else if (finalRemaining == 0) {
			while (buffer.length() >= 3) {
				encodeTriplet(state, buffer);
			}
			if (remaining > 0 || state.hasMoreCharacters()) {
				state.codewords.append('\u00fe');
			}
		} else {
			throw new IllegalStateException("Unexpected case. Please report!");
		}
		state.newEncoding = 0;
	}

	/** Packs the first three buffered values into two output characters. */
	public static void encodeTriplet(EncoderContext state, StringBuilder buffer) {
		// Example: values 14, 15, 16 give 14*1600 + 15*40 + 16 + 1 = 23017, stored as 89 and 233
		// (23017 / 256 and 23017 % 256). The largest triplet gives 64000, so the high part stays
		// below 256.
		int c1 = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 +
				buffer.charAt(2) + 1;
		char c11 = (char) (c1 / 256);
		char c12 = (char) (c1 % 256);
		state.codewords.append(new String(new char[] { c11, c12 }));
		buffer.delete(0, 3);
	}

	/**
	 * Encode a single character.
	 *
	 * @param ch     The character.
	 * @param buffer The buffer the encoded values are appended to.
	 * @return The number of encoded values.
	 */
	public int encodeChar(char ch, StringBuilder buffer) {
		// Space, digits and A-Z take one value (3, 4-13, 14-39). Other ASCII takes a shift value
		// of 0, 1 or 2 plus one value. Anything above 127 takes shift 1, value 30 and then the
		// encoding of ch - 128, so 'é' (233) becomes 1, 30, 2, 9 and returns 4.
		if (ch == ' ') {
			buffer.append((char) 3);
			return 1;
		} else if (ch >= '0' && ch <= '9') {
			buffer.append((char) (ch - 48 + 4));
			return 1;
		} else if (ch >= 'A' && ch <= 'Z') {
			buffer.append((char) (ch - 65 + 14));
			return 1;
		} else if (ch < ' ') {
			buffer.append((char) 0);
			buffer.append(ch);
		} else if (ch >= '!' && ch <= '/') {
			buffer.append((char) 1);
			buffer.append((char) (ch - 33));
		} else if (ch >= ':' && ch <= '@') {
			buffer.append((char) 1);
			buffer.append((char) (ch - 58 + 15));
		} else if (ch >= '[' && ch <= '_') {
			buffer.append((char) 1);
			buffer.append((char) (ch - 91 + 22));
		} else if (ch >= '`' && ch <= 127) {
			buffer.append((char) 2);
			buffer.append((char) (ch - 96));
		} else {
			buffer.append((char) 1);
			buffer.append((char) 30);
			return   2 + encodeChar((char) (ch - 128), buffer);
		}
		return 2;
	}

	public int getStep() {
		return 1;
	}
}
