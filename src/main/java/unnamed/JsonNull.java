/*
 * Represents JSON null. All instances are equal and share one hash, so a second instance behaves
 * like INSTANCE.
 */
package unnamed;

/**
 * JSON null in the tree.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }
}
