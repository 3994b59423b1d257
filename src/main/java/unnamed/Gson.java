/*
 * Maps JSON to Java values and back through TypeAdapters. getAdapter asks the factory list in
 * order, keeps the first non-null adapter and caches it per type. fromJson and toJson get an
 * adapter that way and run it over a JsonReader2 or JsonWriter2 made by newJsonReader or
 * newJsonWriter. A thread-local map of adapters under construction lets a type that refers to
 * itself receive a FutureTypeAdapter, which forwards to the real adapter once it exists.
 * getDelegateAdapter lets a wrapping factory ask only the factories after it.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSON mapper: asks its factories in order for the adapter of a type, caches it, and reads or
 * writes values with it. Model fields are bound by their name annotations, nulls are left out
 * when writing.
 */
public final class Gson {
    /**
     * Copied into each reader that newJsonReader makes, so it must be set before reading; writers
     * do not use it.
     */
    public boolean lenient;
    public final List<TypeAdapterFactory> factories;
    public final AdapterAnnotationFactory jsonAdapterFactory;
    /**
     * Shared by all threads. Two threads may both build an adapter for the same type, and the
     * later put replaces the earlier one.
     */
    public final Map<TypeToken<?>, TypeAdapter<?>> typeTokenCache = new ConcurrentHashMap<>();
    /** Adapters being made on this thread, so a type that contains itself gets a forward reference. */
    public final ThreadLocal<Map<TypeToken<?>, FutureTypeAdapter<?>>> calls = new ThreadLocal<>();

    public Gson() {
        ConstructorConstructor constructors = new ConstructorConstructor();
        jsonAdapterFactory = new AdapterAnnotationFactory(constructors);
        List<TypeAdapterFactory> list = new ArrayList<>();
        // Order decides which factory wins, because getAdapter stops at the first non-null result.
        // The JsonElement, Object and single-value entries come first, then collections, then the
        // annotation factory, and the reflective factory last, asked only when every earlier one
        // declined.
        list.add(new TypeHierarchyAdapterFactory(JsonElement.class, TypeAdapters.JSON_ELEMENT));
        list.add(new SingleTypeAdapterFactory(Object.class, new TypeAdapters.ObjectTypeAdapter(this)));
        list.add(ExclusionFactory.instance);
        list.add(new SingleTypeAdapterFactory(String.class, TypeAdapters.STRING));
        list.add(new PairedTypeAdapterFactory(int.class, Integer.class, TypeAdapters.INTEGER));
        list.add(new PairedTypeAdapterFactory(long.class, Long.class, TypeAdapters.LONG));
        list.add(new PairedTypeAdapterFactory(double.class, Double.class, TypeAdapters.DOUBLE));
        list.add(new PairedTypeAdapterFactory(float.class, Float.class, TypeAdapters.FLOAT));
        list.add(new PairedTypeAdapterFactory(boolean.class, Boolean.class, TypeAdapters.BOOLEAN));
        list.add(new PairedTypeAdapterFactory(short.class, Short.class, TypeAdapters.SHORT));
        list.add(new PairedTypeAdapterFactory(byte.class, Byte.class, TypeAdapters.BYTE));
        list.add(new PairedTypeAdapterFactory(char.class, Character.class, TypeAdapters.CHARACTER));
        list.add(new SingleTypeAdapterFactory(Number.class, TypeAdapters.NUMBER));
        list.add(new CollectionTypeAdapterFactory(constructors));
        list.add(jsonAdapterFactory);
        // The reflective factory shares the constructor set, the exclusion factory and the
        // annotation factory with the entries above. IDENTITY keeps Java field names unchanged
        // wherever no name annotation applies.
        list.add(new ReflectiveTypeAdapterFactory(constructors, FieldNamingPolicy.IDENTITY,
                ExclusionFactory.instance, jsonAdapterFactory));
        // Unmodifiable, so the order that getAdapter and getDelegateAdapter depend on cannot
        // change after construction.
        factories = Collections.unmodifiableList(list);
    }

    public <T> TypeAdapter<T> getAdapter(Class<T> type) {
        return getAdapter(new TypeToken<T>(type));
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        // Fast path: an adapter already built is returned without touching the thread-local state.
        TypeAdapter<?> cached = typeTokenCache.get(type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }
        Map<TypeToken<?>, FutureTypeAdapter<?>> threadCalls = calls.get();
        // Only the outermost call on a thread creates the map and clears it in finally. Nested
        // calls made while a factory builds member adapters all share that one map.
        boolean outermost = threadCalls == null;
        if (outermost) {
            threadCalls = new HashMap<>();
            calls.set(threadCalls);
        }
        FutureTypeAdapter<T> ongoing = (FutureTypeAdapter<T>) threadCalls.get(type);
        // A re-entrant request for a type still under construction, such as a class with a field
        // of its own type, gets the placeholder. The placeholder must not read or write before the
        // outer call sets its delegate.
        if (ongoing != null) {
            return ongoing;
        }
        try {
            FutureTypeAdapter<T> call = new FutureTypeAdapter<>();
            threadCalls.put(type, call);
            for (TypeAdapterFactory factory : factories) {
                TypeAdapter<T> candidate = factory.create(this, type);
                if (candidate != null) {
                    // The delegate is set before returning, so any adapter that captured the
                    // placeholder during construction forwards to the real adapter afterwards.
                    call.delegate = candidate;
                    typeTokenCache.put(type, candidate);
                    return candidate;
                }
            }
            // No factory accepted the type. The placeholder keeps a null delegate, so anything
            // that captured it throws IllegalStateException when used.
            throw new IllegalArgumentException("The mapper cannot handle " + type);
        } finally {
            // The entry is removed even on failure, so a later request for this type starts fresh
            // instead of receiving a stale placeholder.
            threadCalls.remove(type);
            if (outermost) {
                calls.remove();
            }
        }
    }

    /**
     * The adapter the factories after skipPast would give, for a factory that wraps the normal
     * one. A null skipPast stands for the @JsonAdapter factory.
     */
    public <T> TypeAdapter<T> getDelegateAdapter(TypeAdapterFactory skipPast, TypeToken<T> type) {
        // A null factory, or one not in the list, is treated as the annotation factory, and the
        // search starts after it.
        if (skipPast == null || !factories.contains(skipPast)) {
            skipPast = jsonAdapterFactory;
        }
        boolean skipPastFound = false;
        // Factories up to and including skipPast are passed over. With the default skipPast, only
        // the reflective factory placed after the annotation factory is asked. Results here are
        // not cached.
        for (TypeAdapterFactory factory : factories) {
            if (!skipPastFound) {
                skipPastFound = factory == skipPast;
                continue;
            }
            TypeAdapter<T> candidate = factory.create(this, type);
            if (candidate != null) {
                return candidate;
            }
        }
        throw new IllegalArgumentException("The mapper cannot serialize " + type);
    }

    public JsonReader2 newJsonReader(Reader reader) {
        JsonReader2 jsonReader = new JsonReader2(reader);
        jsonReader.lenient = lenient;
        return jsonReader;
    }

    public JsonWriter2 newJsonWriter(Writer writer) {
        JsonWriter2 jsonWriter = new JsonWriter2(writer);
        jsonWriter.setSerializeNulls(false);
        return jsonWriter;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(json, (Type) classOfT);
    }

    /** A null string gives null; content after the value is an error. */
    public <T> T fromJson(String json, Type typeOfT) {
        if (json == null) {
            return null;
        }
        return fromJson(new StringReader(json), typeOfT);
    }

    public <T> T fromJson(Reader json, Type typeOfT) {
        JsonReader2 jsonReader = newJsonReader(json);
        T result = fromJson(jsonReader, typeOfT);
        // When anything other than END_DOCUMENT follows the value, this throws rather than
        // returning the first value alone.
        if (jsonReader.peek() != JsonToken2.END_DOCUMENT) {
            throw new DataException("JSON document was not fully consumed.");
        }
        return result;
    }

    /** A value of another kind than the type expects (an object for a list, ...) is a DataException. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(JsonReader2 reader, Type typeOfT) {
        // The token is typed Object only to reach getAdapter. The cast back to T is unchecked, so
        // a typeOfT that does not match the caller's T surfaces later as a ClassCastException at
        // the caller.
        TypeAdapter<T> adapter = (TypeAdapter<T>) getAdapter(new TypeToken<Object>(typeOfT));
        try {
            return adapter.read(reader);
        } catch (IllegalStateException e) {
            throw new DataException(e);
        }
    }

    /** A null value gives "null". */
    public String toJson(Object src) {
        // The runtime class is used, so generic arguments are lost: a List is written by its raw
        // class. Pass a Type instead to keep the element type.
        return toJson(src, src == null ? Object.class : src.getClass());
    }

    public String toJson(Object src, Type typeOfSrc) {
        StringWriter writer = new StringWriter();
        toJson(src, typeOfSrc, newJsonWriter(writer));
        return writer.toString();
    }

    @SuppressWarnings("unchecked")
    public void toJson(Object src, Type typeOfSrc, JsonWriter2 writer) {
        TypeAdapter<Object> adapter = getAdapter(new TypeToken<Object>(typeOfSrc));
        adapter.write(writer, src);
        // Flushing pushes any buffered output into the writer, so toJson(Object, Type) reads
        // complete text from its StringWriter.
        writer.flush();
    }

    @Override
    public String toString() {
        return "{factories:" + factories + "}";
    }

    /** Stands in for an adapter still being made, and forwards to it once it is there. */
    public static final class FutureTypeAdapter<T> extends TypeAdapter<T> {
        public TypeAdapter<T> delegate;

        /**
         * A null delegate means the outer getAdapter has not finished yet or found no factory.
         */
        public TypeAdapter<T> delegate() {
            if (delegate == null) {
                throw new IllegalStateException("Adapter for a type used before it was made.");
            }
            return delegate;
        }

        @Override
        public T read(JsonReader2 in) {
            return delegate().read(in);
        }

        @Override
        public void write(JsonWriter2 out, T value) {
            delegate().write(out, value);
        }
    }
}
