package unnamed;

/**
 * One DataMatrix encodation (ASCII, C40, Text, Base 256 ...): reads characters from the context and
 * appends their codewords, setting newEncoding when another encodation should take over.
 */
public interface SymbolEncoder {
    void encode(EncoderContext context);
}
