/*
 * Wraps Gson's stream JsonReader so that each read method catches IOException and rethrows it
 * unchecked through failure. Every call except close, getPath and toString goes through in(),
 * which reapplies the lenient flag. The flag can therefore change between reads and takes effect
 * on the next one. peek maps Gson's token to JsonToken2 by ordinal, so the two enums must list
 * their constants in the same order.
 */
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

/**
 * The mapper's pull reader. Parsing is handed on to Gson's stream reader; malformed or
 * truncated input comes out as DataException, other I/O failures as JsonIOException, so callers
 * need no checked exceptions.
 */
public final class JsonReader2 {
    public final JsonReader delegate;
    /** When true, non-standard JSON (unquoted names, single quotes, comments) is accepted. */
    public boolean lenient;

    public JsonReader2(Reader in) {
        this.delegate = new JsonReader(in);
    }

    public JsonReader in() {
        // Strictness is set on each access, so the flag's latest value always applies; false
        // selects LEGACY_STRICT.
        delegate.setStrictness(lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
        return delegate;
    }

    /** A truncated document is malformed too. */
    public static RuntimeException failure(IOException e) {
        // Malformed syntax and EOFException, from input that ends mid-value, become DataException.
        // Any other IOException, such as a failing Reader, becomes JsonIOException.
        return e instanceof MalformedJsonException || e instanceof EOFException ? new DataException(e) : new JsonIOException(e);
    }

    public JsonToken2 peek() {
        try {
            // Gson's token at position n becomes JsonToken2's token at position n, so reordering
            // either enum changes the meaning without any error.
            return JsonToken2.values()[in().peek().ordinal()];
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void beginArray() {
        try {
            in().beginArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void endArray() {
        try {
            in().endArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void beginObject() {
        try {
            in().beginObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void endObject() {
        try {
            in().endObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public boolean hasNext() {
        try {
            return in().hasNext();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public String nextName() {
        try {
            return in().nextName();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /** Numbers are returned as their text. */
    public String nextString() {
        try {
            return in().nextString();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return in().nextBoolean();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void nextNull() {
        try {
            in().nextNull();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /** A quoted number is accepted; text that is no number throws NumberFormatException. */
    public double nextDouble() {
        try {
            return in().nextDouble();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public long nextLong() {
        try {
            return in().nextLong();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public int nextInt() {
        try {
            // A number with a fraction or outside int range makes Gson throw
            // NumberFormatException. It passes through unwrapped, since it is not an IOException.
            return in().nextInt();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void skipValue() {
        try {
            in().skipValue();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void close() {
        try {
            // Calls the delegate directly rather than through in(), so strictness is not
            // reapplied.
            delegate.close();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public String getPath() {
        // Path of the current position in Gson's form, such as $.result[0].
        return delegate.getPath();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
