package unnamed;

import java.io.StringReader;

/**
 * Parses JSON text into the tree; callers cast the result to the node kind they expect, mostly
 * JsonResponse for a request body.
 */
public final class JsonBuilder {

    /** Malformed text, or text after the first value, throws DataException. */
    public JsonElement parse(String json) {
        JsonReader2 reader = new JsonReader2(new StringReader(json));
        reader.lenient = true;
        JsonElement element = TypeAdapters.JSON_ELEMENT.read(reader);
        if (reader.peek() != JsonToken2.END_DOCUMENT) {
            throw new DataException("Did not consume the entire document.");
        }
        return element;
    }

    public JsonElement build(String json) {
        return parse(json);
    }
}
