/*
 * Turns one input value into an output and may fail with a JSON, status or wrapped exception.
 */
package unnamed;

import org.json.JSONException;

public interface Converter<I, O> {
   O convert(I input) throws JSONException, StatusException, WrappedException;
}
