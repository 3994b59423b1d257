/*
 * Parses an HEVC decoder configuration record into a NAL length-field size and one initialization
 * buffer. It makes two passes over the parameter-set arrays. The first pass sums the output size.
 * The second rewinds and copies each NAL unit, prefixed with the start code, into a single array.
 * The result holds that array as the only list entry, or null when no units exist.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final int nalLengthSize;
    public final List<byte[]> nalUnits;

    public HevcConfig(List<byte[]> nalUnits, int nalLengthSize) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
    }

    public static HevcConfig parse(ByteArrayReader buffer) throws DataException2 {
        try {
            int nalLengthSize;
            int numberOfArrays;
            int count;
            int arrayCompleteness;
            int infoLength;
            int i;
            buffer.skipBytes(21); // skip to the byte holding lengthSizeMinusOne
            // The low two bits store length size minus one, and the +1 is applied at return; e.g.
            // 0b11 gives 4-byte lengths.
            nalLengthSize = buffer.readUnsignedByte() & 0b00000011;
            numberOfArrays = buffer.readUnsignedByte();
            // Saved so the copy pass can rewind to the first array after sizing.
            int position = buffer.position;
            int length = 0;
            for (i = 0; i < numberOfArrays; i++) {
                buffer.skipBytes(1);
                int numberOfNalUnits = buffer.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    arrayCompleteness = buffer.readUnsignedShort();
                    // Each unit reserves its payload plus 4 prefix bytes; e.g. units of 20 and 8
                    // bytes give 36.
                    length += arrayCompleteness + 4;
                    buffer.skipBytes(arrayCompleteness);
                }
            }
            buffer.setPosition(position);
            byte[] buffer1 = new byte[length];
            int uniSize = 0;
            for (i = 0; i < numberOfArrays; i++) {
                buffer.skipBytes(1); // completeness+reserved+arrayType
                count = buffer.readUnsignedShort();
                for (int j = 0; j < count; j++) {
                    infoLength = buffer.readUnsignedShort();
                    System.arraycopy(NalUnitParser.NAL_START_CODE, 0, buffer1, uniSize, NalUnitParser.NAL_START_CODE.length);
                    uniSize += NalUnitParser.NAL_START_CODE.length;
                    // Copies straight from the reader's backing array at its current position,
                    // then advances the reader past the unit.
                    System.arraycopy(buffer.buffer, buffer.position, buffer1, uniSize, infoLength);
                    uniSize += infoLength;
                    buffer.skipBytes(infoLength);
                }
            }
            List<byte[]> initializationData = length == 0 ? null : Collections.singletonList(buffer1);
            return new HevcConfig(initializationData, nalLengthSize + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new DataException2("Error parsing HEVC config", e);
        }
    }
}
