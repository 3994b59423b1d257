package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * An event's encoded bytes and the name of their encoding (e.g. "proto").
 */
public final class SettingsKind {
    public final String encoding;
    public final byte[] bytes;

    public SettingsKind(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
