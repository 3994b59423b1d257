package unnamed;

import java.io.IOException;

/**
 * Shared stateless encoder. Both casts throw ClassCastException if given anything but a String and
 * a ScalarValueWriter.
 */
public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(Object object, Object obj) throws IOException {
        ((ScalarValueWriter)obj).putString((String)object);
    }
}
