/*
 * Binds one reflected Java field to its JSON adapter. Writing reads the field's value and
 * serializes it. Reading deserializes a value and stores it in the field. isSerialized decides
 * whether the field is written at all.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField
{
    public final boolean serializeNulls;
    public final Field field;
    public final boolean runtimeTyped;
    public final TypeAdapter typeAdapter;
    public final Gson gson;
    public final TypeToken typeToken;

    public ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialized,
            boolean deserialized, Field field, boolean runtimeTyped, TypeAdapter typeAdapter,
            Gson gson, TypeToken typeToken, boolean serializeNulls)
    {
        super(name, serialized, deserialized);
        this.field = field;
        this.runtimeTyped = runtimeTyped;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.typeToken = typeToken;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public void writeField(JsonWriter2 jsonWriter, Object object) throws IllegalAccessException
    {
        final Object object2 = this.field.get(object);
        TypeAdapter adapter;
        // When runtimeTyped is false, the adapter is wrapped in a TypeAdapterRuntimeTypeWrapper
        // built with the Gson instance and the token's declared type.
        if (this.runtimeTyped)
        {
            adapter = this.typeAdapter;
        }
        else
        {
            adapter = new TypeAdapterRuntimeTypeWrapper<>(this.gson, this.typeAdapter, this.typeToken.type);
        }
        adapter.write(jsonWriter, object2);
    }

    @Override
    public void readField(JsonReader2 jsonReader, Object object) throws IllegalAccessException
    {
        final Object read = this.typeAdapter.read(jsonReader);
        // A null read is stored only when serializeNulls is false; with serializeNulls true, a
        // null leaves the field's current value in place.
        if (read != null || !this.serializeNulls)
        {
            this.field.set(object, read);
        }
    }

    @Override
    public boolean isSerialized(Object object) throws IllegalAccessException
    {
        boolean b;
        // Returns false for fields not marked serialized; otherwise true unless the field's value
        // is the very same instance as the object, compared by reference.
        if (!this.serialized)
        {
            b = false;
        }
        else
        {
            boolean b3;
            // A field holding the object itself is skipped to avoid recursion
            if (this.field.get(object) != object)
            {
                b3 = true;
            }
            else
            {
                b3 = false;
            }
            b = b3;
        }
        return b;
    }
}
