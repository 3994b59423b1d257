/*
 * Wraps one adapter so that it serves every type assignable to a given base class. On read, it
 * checks that the decoded value really matches the requested type.
 */
package unnamed;

public final class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    public final Class<?> typeHierarchy;
    public final TypeAdapter adapter;

    @Override
    public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
        Class<? super T2> rawType = type.rawType;
        // Declines with null for types outside the hierarchy.
        if (!typeHierarchy.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeAdapter() {

            @Override
            public Object read(JsonReader2 reader) {
                Object ret = adapter.read(reader);
                // The shared adapter may build another subtype. For base Number, requested Integer
                // and a decoded Long, this throws DataException; null passes through unchecked.
                if (ret != null && !rawType.isInstance(ret)) {
                    throw new DataException("Expected a " + rawType.getName() + " but was " + ret.getClass().getName());
                }
                return ret;
            }

            @Override
            public void write(JsonWriter2 out, Object value) {
                adapter.write(out, value);
            }

        };
    }

    public TypeHierarchyAdapterFactory(Class<?> typeHierarchy, TypeAdapter adapter) {
        this.typeHierarchy = typeHierarchy;
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        return "Factory[" +
                "typeHierarchy=" + typeHierarchy.getName() + "," +
                "adapter=" + adapter +
                "]";
    }
}
