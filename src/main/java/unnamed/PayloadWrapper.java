/*
 * Immutable holder for an int code and a byte-array payload, both stored exactly as given.
 */
package unnamed;

public final class PayloadWrapper {
    public final byte[] payload;
    public final int code;

    public PayloadWrapper(boolean isRequest, int code, byte[] payload) {
        this.code = code;
        this.payload = payload;
    }
}
