package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter of its runtime class when that is more specific than the
 * declared type's, unless only the reflective adapter would know it; reads with the declared one.
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader2 in) {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter2 out, T value) {
        TypeAdapter<T> chosen = delegate;
        // The untyped adapter already writes by runtime type, maps and lists included.
        if (value != null && !(delegate instanceof TypeAdapters.ObjectTypeAdapter)
                && (type == Object.class || type instanceof TypeVariable || type instanceof Class)
                && value.getClass() != type) {
            TypeAdapter<T> runtimeAdapter = (TypeAdapter<T>) context.getAdapter(value.getClass());
            if (!isReflective(runtimeAdapter) || isReflective(delegate)) {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }

    public static boolean isReflective(TypeAdapter<?> adapter) {
        while (adapter instanceof Gson.FutureTypeAdapter && ((Gson.FutureTypeAdapter<?>) adapter).delegate != null) {
            adapter = ((Gson.FutureTypeAdapter<?>) adapter).delegate;
        }
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }
}
