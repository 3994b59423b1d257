package unnamed;

// Stand-in for a ZXing barcode library internal that the first commit's encoder copies call.
/**
 * One DataMatrix encodation (ASCII, C40, Text, Base 256 ...): reads characters from the context and
 * appends their codewords, setting newEncoding when another encodation should take over.
 */
public interface SymbolEncoder {
    void encode(EncoderContext context);
}
