/*
 * Streams Java values as JSON through Android's JsonWriter: named long and int members, bare
 * strings and booleans, and a recursive writeValue that turns numbers, arrays, collections, maps,
 * registered types and enums into JSON. Other types are looked up by their exact class in two
 * registries: an object encoder is wrapped in a JSON object and given this writer to add members,
 * while a value encoder writes one value directly. The put methods call checkNotClosed first, so
 * they throw IllegalStateException once open is false. Each write returns this so calls can be
 * chained.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter
    implements ValueWriter, ScalarValueWriter {

    /**
     * open starts true and is public; checkNotClosed reads it and throws once it is false.
     */
    public boolean open = true;
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    @Override
    public ValueWriter putLong(String name, long value)
        throws IOException
    {
        // name() followed by value() forms one object member, so the named put methods only work
        // while a JSON object is open in the stream; JsonWriter throws IllegalStateException
        // otherwise.
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter putInt(String name, int value)
        throws IOException
    {

        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ScalarValueWriter putString(String value)
        throws IOException
    {

        // putString and putBoolean write a bare value with no name, which suits array elements or
        // a value encoder that writes a single value.
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ScalarValueWriter putBoolean(boolean value)
        throws IOException
    {

        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter putValue(String name, Object value)
        throws IOException, ApiException
    {

        JsonValueWriter result;
        checkNotClosed();
        writer.name(name);
        // A null value is written as JSON null. Otherwise writeValue picks the form by type, and
        // an ApiException for an unsupported type reaches the caller after the name has already
        // been written.
        if (value == null)
        {
            writer.nullValue();
            result = this;
        } else
        {

            result = writeValue(value);
        }
        return result;
    }

    public JsonValueWriter writeValue(Object obj)
        throws IOException, ApiException
    {

        // Type checks run in a fixed order: null, Number, array, Collection, Map, object encoder,
        // value encoder, then Enum. The first match wins, so a List always becomes a JSON array
        // even if an encoder is registered for its class.
        if (obj == null)
        {
            writer.nullValue();
            return this;
        }
        if (obj instanceof Number)
        {
            // Boxed numbers of any kind use JsonWriter's Number overload. NaN or infinite values,
            // here and in the double[] case, throw IllegalArgumentException because this class
            // never makes the writer lenient.
            writer.value((Number)obj);
            return this;
        }
        if (obj.getClass().isArray())
        {
            int j = 0;
            if (obj instanceof byte[])
            {
                byte abyte0[] = (byte[])obj;
                checkNotClosed();
                // A byte array becomes one Base64 string, not a JSON array; flag 2 is
                // Base64.NO_WRAP, so no line breaks appear, e.g. the bytes 1, 2, 3 are written as
                // "AQID".
                writer.value(Base64.encodeToString(abyte0, 2));
                return this;
            }
            // Every other array opens a JSON array that endArray closes below; primitive elements
            // are written directly, while Number[] and Object[] elements recurse, so null elements
            // and nested arrays go through writeValue.
            writer.beginArray();
            if (obj instanceof int[])
            {
                int ai[] = (int[])obj;
                int length = ai.length;
                while (j < length) 
                {
                    writer.value(ai[j]);
                    j++;
                }
            } else
            if (obj instanceof long[])
            {
                long along[] = (long[])obj;
                int length = along.length;
                while (j < length) 
                {
                    long l = along[j];
                    checkNotClosed();
                    writer.value(l);
                    j++;
                }
            } else
            if (obj instanceof double[])
            {
                double adouble[] = (double[])obj;
                int length = adouble.length;
                while (j < length) 
                {
                    writer.value(adouble[j]);
                    j++;
                }
            } else
            if (obj instanceof boolean[])
            {
                boolean aflag[] = (boolean[])obj;
                int length = aflag.length;
                while (j < length) 
                {
                    writer.value(aflag[j]);
                    j++;
                }
            } else
            if (obj instanceof Number[])
            {
                Number anumber[] = (Number[])obj;
                int length = anumber.length;
                while (j < length) 
                {
                    writeValue(anumber[j]);
                    j++;
                }
            } else
            {
                // Any array type not matched above is cast to Object[]; a char[], short[] or
                // float[] fails this cast with ClassCastException.
                Object aobj[] = (Object[])obj;
                int length = aobj.length;
                while (j < length) 
                {
                    writeValue(aobj[j]);
                    j++;
                }
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Collection)
        {
            Collection collection = (Collection)obj;
            writer.beginArray();
            // Elements are written in the collection's iteration order.
            for (Object item : collection)
            {
                writeValue(item);
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Map)
        {
            Map map = (Map)obj;
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
            {
                Object key = entry.getKey();
                try
                {
                    // Each key must be a String; any other key type raises ApiException naming the
                    // key and its class, after the earlier entries have already been written.
                    String name = (String)key;
                    Object value = entry.getValue();
                    checkNotClosed();
                    writer.name(name);
                    // A null map value becomes JSON null and skips the recursive call.
                    if (value == null)
                    {
                        writer.nullValue();
                        continue;
                    }
                    writeValue(value);
                }
                catch (ClassCastException classcastexception)
                {
                    throw new ApiException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), classcastexception);
                }
            }
            writer.endObject();
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type finds no
        // encoder here and falls through.
        Encoder objectencoder = (ObjectEncoder<?>)objectEncoders.get(obj.getClass());
        if (objectencoder != null)
        {
            writer.beginObject();
            // The object encoder receives this writer and adds named members between beginObject
            // and endObject.
            objectencoder.encode(obj, this);
            writer.endObject();
            return this;
        }
        Encoder valueencoder = (ValueEncoder<?>)valueEncoders.get(obj.getClass());
        if (valueencoder != null)
        {
            valueencoder.encode(obj, this);
            return this;
        }
        // Anything still unmatched must be an Enum, which is written as its constant name; any
        // other type ends in ApiException naming its class.
        if (!(obj instanceof Enum))
        {
            throw new ApiException(UiHelpers.newStringBuilderWith("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
        }
        String s = ((Enum)obj).name();
        checkNotClosed();
        writer.value(s);
        return this;
    }

    public JsonValueWriter(Writer out, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders)
    {
        writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    public final void checkNotClosed()
    {
        if (!open)
        {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
