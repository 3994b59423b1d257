/*
 * Gson factory for Collection types. The create method returns null for any raw type that is not a
 * Collection, so Gson tries other factories. Otherwise it resolves an element type, gets that
 * type's adapter from Gson and an instance provider from ConstructorConstructor, and builds a
 * CollectionAdapter. The adapter writes a collection as a JSON array and reads an array into a new
 * collection from the provider. A JSON null maps to a Java null in both directions.
 */
package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // The element type is first wrapped as a parameterized Collection type and then unwrapped
        // through its first type argument. For example, List<String> yields Collection<String> and
        // then String. A non-parameterized result falls back to Object.
        Type elementType = GsonTypes.newParameterizedTypeWithOwner(null, Collection.class, GsonTypes.getCollectionElementType(type, rawType));
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType) elementType).getUpperBounds()[0];
        }
        if (elementType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) elementType;
            elementType = parameterizedType.getActualTypeArguments()[0];
        } else {
            elementType = Object.class;
        }
        // The element adapter comes from the same Gson instance, so registered custom adapters for
        // the element type apply to each element.
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(new TypeToken<>(elementType));
        ValueProvider<T> constructor = constructorConstructor.get(typeToken);
        TypeAdapter<T> result = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
        return result;
    }

    public static final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
        public final TypeAdapter<E> elementAdapter;
        public final ValueProvider<? extends Collection<E>> constructor;

        public CollectionAdapter(Gson context, Type elementType,
                TypeAdapter<E> elementTypeAdapter,
                ValueProvider<? extends Collection<E>> constructor) {
            // Each element goes through TypeAdapterRuntimeTypeWrapper, which in Gson can pick an
            // adapter by the element's runtime type rather than the declared type.
            this.elementAdapter =
                    new TypeAdapterRuntimeTypeWrapper<E>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public void write(JsonWriter2 out, Collection<E> collection) {
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            for (E element : collection) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }

        @Override
        public Collection<E> read(JsonReader2 in) {
            // A JSON null is consumed and returned as null without asking the provider for a
            // collection. Otherwise each read gets a fresh collection.
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }

            Collection<E> collection = constructor.getValue();
            in.beginArray();
            // Elements are added in array order with the collection's own add rules. For example,
            // a Set target keeps one copy of duplicate values.
            while (in.hasNext()) {
                E instance = elementAdapter.read(in);
                collection.add(instance);
            }
            in.endArray();
            return collection;
        }
    }
}
