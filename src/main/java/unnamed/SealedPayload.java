/*
 * Holds a value together with a byte array, parameters and extras. The array is copied when the
 * object is built, and getData returns another copy, so changing the returned array does not
 * change the stored bytes.
 */
package unnamed;

import java.util.Arrays;

public final class SealedPayload<P> {
    public final P value;
    public final byte[] data;
    public final Parameters params;
    public final Extras extras;

    public SealedPayload(P value, byte[] data, Parameters params, Extras extras, int unused) {
        this.value = value;
        this.data = Arrays.copyOf(data, data.length);
        this.params = params;
        this.extras = extras;
    }

    public final byte[] getData() {
        if (this.data == null) {
            return null;
        } else {
            return Arrays.copyOf(this.data, this.data.length);
        }
    }
}
