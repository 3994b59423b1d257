/*
 * Writes named long, int or object values; each call returns a ValueWriter for chaining.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter putLong(String name, long value) throws IOException;

    ValueWriter putInt(String name, int value) throws IOException;

    ValueWriter putValue(String name, Object value) throws IOException, ApiException;
}
