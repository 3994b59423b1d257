package unnamed;

/**
 * Applies one adapter to every type assignable to typeHierarchy, and checks on read that the value
 * fits the exact requested type.
 */
public final class TypeHierarchyAdapterFactory implements nf5 {
    public final Class<?> typeHierarchy;
    public final mf5 adapter;

    @Override
    public <T2> mf5<T2> b(ue5 gson, nh5<T2> type) {
        Class<? super T2> rawType = type.a;
        // Types outside the hierarchy get null rather than an adapter.
        if (!typeHierarchy.isAssignableFrom(rawType)) {
            return null;
        }
        return new mf5() {

            @Override
            public Object a(oh5 reader) {
                Object ret = adapter.a(reader);
                // The shared adapter may return a sibling subtype, so reads are checked against
                // rawType. Null passes unchecked, and writes are never checked.
                if (ret != null && !rawType.isInstance(ret)) {
                    throw new jf5("Expected a " + rawType.getName() + " but was " + ret.getClass().getName());
                }
                return ret;
            }

            @Override
            public void b(qh5 out, Object obj) {
                adapter.b(out, obj);
            }

        };
    }

    public TypeHierarchyAdapterFactory(Class<?> typeHierarchy, mf5 adapter) {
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
