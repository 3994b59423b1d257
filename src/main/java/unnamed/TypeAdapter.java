/*
 * Abstract two-way JSON converter: read parses one T from a JsonReader2, and write emits one to a
 * JsonWriter2.
 */
package unnamed;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader2 in);
    public abstract void write(JsonWriter2 out, T value);
}
