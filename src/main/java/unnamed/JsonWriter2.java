/*
 * Lets the JSON mapper write output without checked exceptions. Each write method passes its token
 * to the Gson JsonWriter held in delegate and turns any IOException into a JsonIOException. Write
 * methods return this, so calls can be chained. The order of begin, name, value and end calls must
 * follow Gson's rules, and the delegate enforces them.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * The mapper's push writer. Writing is handed on to Gson's stream writer; I/O failures come out
 * as JsonIOException. A name followed by a null value is dropped unless serializeNulls is set.
 */
public final class JsonWriter2 {
    /**
     * All writer state lives in this one Gson writer: the nesting stack, a name waiting for its
     * value, and the null setting. Writing straight to it shares the same stream position as
     * writing through this wrapper.
     */
    public final JsonWriter delegate;

    public JsonWriter2(Writer out) {
        // Closing this wrapper later closes out as well, because Gson's close closes the Writer it
        // wraps.
        this.delegate = new JsonWriter(out);
    }

    public void setSerializeNulls(boolean serializeNulls) {
        // Affects only the name/value pairs written after this call.
        delegate.setSerializeNulls(serializeNulls);
    }

    public JsonWriter2 beginArray() {
        try {
            // Only IOException from the Writer is wrapped. A token in the wrong place makes the
            // delegate throw IllegalStateException, which passes through unchanged.
            delegate.beginArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 endArray() {
        try {
            delegate.endArray();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 beginObject() {
        try {
            delegate.beginObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 endObject() {
        try {
            delegate.endObject();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 name(String name) {
        try {
            // Valid only inside an object and before that pair's value. The delegate holds the
            // name until the value arrives, which is how a null value can drop the whole pair.
            delegate.name(name);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    /** A null string is written as JSON null. */
    public JsonWriter2 value(String value) {
        try {
            delegate.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 value(boolean value) {
        try {
            delegate.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    /**
     * Unlike the primitive overload, a null Boolean is written as JSON null.
     */
    public JsonWriter2 value(Boolean value) {
        try {
            delegate.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    /**
     * Written as a whole number with no trip through double, so large ids keep every digit.
     */
    public JsonWriter2 value(long value) {
        try {
            delegate.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    /** A null number is written as JSON null; NaN and infinities are refused. */
    public JsonWriter2 value(Number value) {
        try {
            delegate.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public JsonWriter2 nullValue() {
        try {
            delegate.nullValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return this;
    }

    public void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void close() {
        try {
            // Closing with an array or object still open makes the delegate throw an IOException,
            // which surfaces here as a JsonIOException.
            delegate.close();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
