package unnamed;

/**
 * A string, number or boolean of the tree.
 */
public final class JsonPrimitive extends JsonElement {
    public final Object value;

    public JsonPrimitive(String value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = value;
    }

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    @Override
    public String getAsString() {
        return value.toString();
    }

    /** A string is parsed; "12" gives 12, text that is no number throws NumberFormatException. */
    @Override
    public int getAsInt() {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonPrimitive && ((JsonPrimitive) o).value.toString().equals(value.toString()));
    }

    @Override
    public int hashCode() {
        return value.toString().hashCode();
    }
}
