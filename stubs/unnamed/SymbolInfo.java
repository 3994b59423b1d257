package unnamed;

// Stand-in for a ZXing barcode library internal that the first commit's encoder copies call.
/**
 * A DataMatrix ECC 200 symbol size, known here by the number of data codewords it holds.
 */
public final class SymbolInfo {
    /** Data capacities of the square (10x10 to 144x144) and rectangular (8x18 to 16x48) symbols, ascending. */
    private static final int[] CAPACITIES = {
        3, 5, 5, 8, 10, 12, 16, 18, 22, 22, 30, 32, 36, 44, 49, 62, 86, 114, 144, 174, 204, 280,
        368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final int dataCapacity;

    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }

    /** The smallest symbol that holds dataCodewords codewords. */
    public static SymbolInfo lookup(int dataCodewords) {
        for (int capacity : CAPACITIES) {
            if (dataCodewords <= capacity) {
                return new SymbolInfo(capacity);
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }
}
