package unnamed;

/** Stand-in for a Tink internal (not rebuilt): how a key's output is prefixed. */
public enum Extras {
    TINK, LEGACY, RAW, CRUNCHY
}
