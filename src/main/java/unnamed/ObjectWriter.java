package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Serializes one value per call using the stored config.
 */
public class ObjectWriter implements DataEncoder {
    public final JsonConfig config;

    public ObjectWriter(final JsonConfig config) {
        this.config = config;
    }

    public void write(final Object value, final Writer out) throws IOException, ApiException {
        // A fresh JsonValueWriter is made for each call, using the config's object and value encoders.
        JsonValueWriter jsonWriter = new JsonValueWriter(out, this.config.objectEncoders, this.config.valueEncoders);
        jsonWriter.writeValue(value);
        // This check must run before the flush, so a closed writer fails instead of silently
        // flushing.
        jsonWriter.checkNotClosed();
        jsonWriter.writer.flush();
    }
}
