/*
 * Builds a JSON adapter for an object class by reflecting over the declared fields of the class
 * and each superclass. create walks the hierarchy from the requested type up to Object, filters
 * fields through includeField, names each one from its annotation or the naming policy, and binds
 * every name to a field adapter in a LinkedHashMap. The returned Adapter reads an object by
 * looking up each JSON name in that map and writes fields in map order, subclass fields before
 * superclass ones.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final ExclusionFactory excluder;
    public final AdapterAnnotationFactory jsonAdapterFactory;
    public final ReflectionAccessFilter accessor = ReflectionAccessFilter.INSTANCE;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorFactory,
                                        FieldNamingStrategy fieldNamingPolicy, ExclusionFactory excluder, AdapterAnnotationFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorFactory;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }


    public boolean includeField(Field f, boolean serialize) {
        ExclusionFactory excluder = this.excluder;
        Class<?> type = f.getType();
        // First rejects by the field's declared type, such as an anonymous or local class or a
        // type the excluder bars for this direction.
        if ((excluder.isAnonymousOrLocal(type) || excluder.isExcluded(type, serialize))) return false;

        // Static, transient and synthetic fields never bind, whatever the strategies say.
        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic() || excluder.isAnonymousOrLocal(f.getType()))
            return false;
        List<ExclusionStrategy> list = serialize
                ? excluder.serializeExclusions
                : excluder.deserializeExclusions;
        // FieldAttributes is built only when there is a strategy to ask; any single strategy that
        // skips the field excludes it.
        if (!list.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(f);
            for (ExclusionStrategy exclusionStrategy : list)
                if (exclusionStrategy.shouldSkipField(fieldAttributes))
                    return false;
        }
        return true;
    }

    /**
     * The names a field's name annotation gives, the written one first; null without one. The
     * models use four name annotations (JsonField and SerializedName also with alternates).
     */
    public static String[] annotatedNames(Field field) {
        // Lookup order sets precedence: JsonField, then SerializedName, then JsonKey, then
        // JsonName; only the first one present counts.
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) {
            // copyOf pads the one-name array with nulls to the full length, then the alternates
            // overwrite the padding: value a with alternates b and c gives a, b, c.
            String[] names = Arrays.copyOf(new String[] {jsonField.value()}, jsonField.alternate().length + 1);
            System.arraycopy(jsonField.alternate(), 0, names, 1, jsonField.alternate().length);
            return names;
        }
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        if (serializedName != null) {
            String[] names = Arrays.copyOf(new String[] {serializedName.value()}, serializedName.alternate().length + 1);
            System.arraycopy(serializedName.alternate(), 0, names, 1, serializedName.alternate().length);
            return names;
        }
        JsonKey jsonKey = field.getAnnotation(JsonKey.class);
        JsonName jsonName = field.getAnnotation(JsonName.class);
        String value = jsonKey != null ? jsonKey.value() : jsonName != null ? jsonName.value() : null;
        return value == null ? null : new String[] {value};
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<?> raw = type.rawType;


        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ValueProvider<T> constructor = constructorConstructor.get(type);
        Map<String, BoundField> boundFields = new LinkedHashMap<>();

        if (!raw.isInterface()) {
            TypeToken<?> currentType = type;
            Type declaredType = type.type;
            // Fields of the requested class are visited first, then each superclass in turn,
            // stopping before Object.
            while (raw != Object.class) {
                for (Field field : currentType.rawType.getDeclaredFields()) {
                    boolean serialize = includeField(field, true);
                    boolean deserialize = includeField(field, false);

                    // A field excluded in only one direction still binds, carrying the flag for
                    // the other direction.
                    if (!serialize && !deserialize) continue;
                    accessor.makeAccessible(field);
                    // The generic field type is resolved against the type being walked, so a field
                    // typed T in Base resolves to String when reached from a class declared as
                    // extending Base of String.
                    Type fieldType = GsonTypes.resolve(currentType.type, raw, field.getGenericType());
                    // Names come from the annotation (with alternates) or from the naming policy.
                    List<String> fieldNames;
                    String[] annotation = annotatedNames(field);
                    if (annotation == null) {
                        String name = fieldNamingPolicy.translateName(field);
                        fieldNames = Collections.singletonList(name);
                    } else {
                        String deserializationValue = annotation[0];
                        String[] alternates = Arrays.copyOfRange(annotation, 1, annotation.length);
                        if (alternates.length == 0) {
                            fieldNames = Collections.singletonList(deserializationValue);
                        } else {
                            fieldNames = new ArrayList<>(alternates.length + 1);
                            fieldNames.add(deserializationValue);
                            for (String alternate : alternates) {
                                fieldNames.add(alternate);
                            }
                        }
                    }
                    BoundField previous = null;
                    for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                        String name = fieldNames.get(i);
                        // Only the primary name writes; alternates are accepted only when reading.
                        // Names a and b give entry a that serializes and deserializes and a
                        // read-only entry b.
                        if (i != 0) serialize = false;
                        TypeToken<?> fieldTypeToken = new TypeToken<>(fieldType);
                        boolean isPrimitive = PrimitiveTypes.PRIMITIVE_TO_WRAPPER.containsKey(fieldTypeToken.rawType);
                        JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
                        TypeAdapter<?> mapped = null;
                        if (adapterAnnotation != null) {
                            mapped = jsonAdapterFactory.createAdapter(constructorConstructor, gson, fieldTypeToken, adapterAnnotation);
                        }
                        // An adapter from the field's @JsonAdapter annotation takes precedence and
                        // the flag records whether one was used; otherwise Gson's adapter for the
                        // field type is used.
                        boolean jsonAdapterPresent = mapped != null;
                        if (mapped == null) mapped = gson.getAdapter(fieldTypeToken);
                        // put returns any entry already under this name, and previous keeps the
                        // first one displaced.
                        BoundField replaced = boundFields.put(name, new ReflectiveBoundField(
                                this, name, serialize, deserialize, field, jsonAdapterPresent, mapped, gson, fieldTypeToken, isPrimitive));
                        if (previous == null) previous = replaced;
                    }
                    // A name clash fails the whole adapter, whether between names of this field or
                    // with a field already bound from a subclass, such as an id field declared in
                    // both a class and its superclass.
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType
                                + " declares multiple JSON fields named " + previous.name);
                    }
                }
                // Moves to the superclass, resolving its generic form against the current type so
                // type arguments carry up the hierarchy.
                Type toResolve = GsonTypes.resolve(currentType.type, raw, raw.getGenericSuperclass());
                currentType = new TypeToken(toResolve);
                raw = currentType.rawType;
            }
        }

        return new Adapter<>(constructor, boundFields);
    }

    /**
     * One JSON name bound to a field, with separate flags for whether it takes part in writing and
     * in reading.
     */
    public static abstract class BoundField {
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract boolean isSerialized(Object value) throws IllegalAccessException;

        public abstract void writeField(JsonWriter2 writer, Object value)
                throws IllegalAccessException;

        public abstract void readField(JsonReader2 reader, Object value)
                throws IllegalAccessException;
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        public final ValueProvider<T> objectConstructor;
        public final Map<String, BoundField> boundFields;

        public Adapter(ValueProvider<T> objectConstructor, Map<String, BoundField> boundFields) {
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader2 in) {
            // A JSON null gives a null result without constructing an instance.
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }

            T instance = objectConstructor.getValue();

            // Reader state errors raised in this block are rethrown as DataException and
            // reflection access failures as AssertionError, both unchecked.
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and read-disabled names have their values skipped, so extra
                    // JSON members are tolerated.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                throw new DataException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter2 out, T value) {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                // Members are written in map order, each only when its bound field reports
                // isSerialized for this value.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.isSerialized(value)) {
                        out.name(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
