package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

// Stand-in for an internal of the ads SDK: the bytes of a fingerprint as they are written, read back
// as Base64.
public class ByteStreamHolder {
    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
