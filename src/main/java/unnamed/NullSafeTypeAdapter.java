package unnamed;

/**
 * Lets the wrapped adapter see no nulls: JSON null reads as null, null writes as JSON null.
 */
public final class NullSafeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;

    public NullSafeTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T read(JsonReader2 in) {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter2 out, T value) {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
