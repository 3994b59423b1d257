/*
 * Serializes a JSONObject to its string form and returns the UTF-8 bytes as an in-memory input
 * stream; INSTANCE is a shared stateless instance.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public final class JsonStreamConverter implements JsonParser {
    public static final JsonParser INSTANCE = new JsonStreamConverter();

    @Override
    public final Object parse(JSONObject value) {
        return new ByteArrayInputStream(value.toString().getBytes(StandardCharsets.UTF_8));
    }
}
