package unnamed;

// Stand-in for a ZXing barcode library internal that the first commit's encoder copies call.
/**
 * State of one DataMatrix high-level encoding run: the message, the read position, the codewords
 * written so far, the encodation to switch to (-1 for none) and the smallest symbol that holds the
 * codewords counted so far.
 */
public final class EncoderContext {
    public final String msg;
    public int pos;
    public int newEncoding = -1;
    public final StringBuilder codewords;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length();
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public int getRemainingCharacters() {
        return msg.length() - pos;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    /** Picks a larger symbol when len codewords no longer fit in the current one. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }
}
