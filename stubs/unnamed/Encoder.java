package unnamed;

import java.io.IOException;

/** Stand-in for a Firebase encoders internal (the encoder base type): writes a value into a context. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException, ApiException;
}
