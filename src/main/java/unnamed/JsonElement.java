/*
 * Base of the JSON tree nodes. It checks the node kind for the object and array accessors, and
 * throws for string and int unless a subclass overrides them. Any node can be written back to JSON
 * text through the shared element adapter. The alias accessors all delegate to these few checks.
 */
package unnamed;

import java.io.StringWriter;

/**
 * A node of the JSON tree: an object (JsonResponse), an array (JsonArray), a primitive or null.
 * The accessors throw when the node is of another kind; toString gives the node as JSON text.
 */
public abstract class JsonElement {

    public JsonResponse getAsJsonObject() {
        if (this instanceof JsonResponse) {
            return (JsonResponse) this;
        }
        // The message embeds the node's JSON text through toString.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonResponse getAsObject() {
        return getAsJsonObject();
    }

    public JsonResponse asObject() {
        return getAsJsonObject();
    }

    public JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonArray getAsArray() {
        return getAsJsonArray();
    }

    public JsonArray getArray() {
        return getAsJsonArray();
    }

    public JsonArray asArray() {
        return getAsJsonArray();
    }

    /**
     * Throws UnsupportedOperationException naming the subclass. JsonNull does not override it, so
     * reading null as a string throws.
     */
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        return getAsString();
    }

    public String getString() {
        return getAsString();
    }

    public String getText() {
        return getAsString();
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        return getAsInt();
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    /**
     * Each call serialises the node afresh into a new buffer; flush runs before the writer's text
     * is read.
     */
    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        JsonWriter2 jsonWriter = new JsonWriter2(writer);
        TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
        jsonWriter.flush();
        return writer.toString();
    }
}
