package unnamed;

/**
 * Holds the format read alongside a decoder input buffer.
 */
public final class FormatHolder {
    public Object format;
}
