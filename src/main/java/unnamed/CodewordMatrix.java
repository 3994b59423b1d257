/*
 * Holds a width-by-height grid of modules, each -1 until placed and then 0 or 1, taken from bits
 * of the characters of text read as codewords.
 */
package unnamed;

import java.util.Arrays;

public class CodewordMatrix {
    public final byte[] matrix;
    public final int width;
    public final int height;
    public final CharSequence text;

    public CodewordMatrix(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.matrix = new byte[width * height];
        Arrays.fill(matrix, (byte) -1);
    }

    public final boolean isSet(int x, int y) {
        return matrix[y * width + x] >= 0;
    }

    /**
     * bitIndex 1 tests the top bit (mask 128) and 8 the lowest (mask 1); a negative row or column
     * wraps to the far edge and shifts the other coordinate, e.g. height 10 moves col by 4 - 14 %
     * 8 = -2.
     */
    public final void placeBit(int row, int col, int codeWordIndex, int bitIndex) {
        if (row < 0) {
            row += height;
            col += 4 - ((height + 4) % 8);
        }
        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) % 8);
        }
        setModule(col, row, (text.charAt(codeWordIndex) & (1 << (8 - bitIndex))) != 0);
    }

    public final void setModule(int col, int row, boolean value) {
        matrix[row * width + col] = (byte) (value ? 1 : 0);
    }

    /**
     * Bit 8 lands at (row, col); the other seven fill the two rows and two columns up and to the
     * left.
     */
    public final void placeEightBits(int row, int col, int codeWordIndex) {
        placeBit(row - 2, col - 2, codeWordIndex, 1);
        placeBit(row - 2, col - 1, codeWordIndex, 2);
        placeBit(row - 1, col - 2, codeWordIndex, 3);
        placeBit(row - 1, col - 1, codeWordIndex, 4);
        placeBit(row - 1, col, codeWordIndex, 5);
        placeBit(row, col - 2, codeWordIndex, 6);
        placeBit(row, col - 1, codeWordIndex, 7);
        placeBit(row, col, codeWordIndex, 8);
    }
}
