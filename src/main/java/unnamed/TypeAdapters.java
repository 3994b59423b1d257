/*
 * Holds stateless singleton adapters for scalar types and the tree, plus ObjectTypeAdapter for
 * values declared as Object. Each reader peeks first to turn JSON null into null, then consumes
 * one value. The number adapters share that step through NumberAdapter, which also converts a
 * NumberFormatException from a parse or a range check into DataException. The tree and Object
 * adapters recurse into arrays and objects, calling their own read or write for each element.
 * ObjectTypeAdapter hands any value it cannot classify to the mapper's adapter for that value's
 * runtime class.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mapper's built-in adapters: strings, numbers, booleans, characters, untyped values and the
 * JSON tree. Each reads JSON null as null; numbers are also read from quoted text.
 */
public final class TypeAdapters {
    private TypeAdapters() {
    }

    public static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader2 in) {
            JsonToken2 token = in.peek();
            if (token == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // A boolean token is accepted and returned as its text, so true gives "true"; any
            // other token goes to nextString, which decides what it accepts.
            return token == JsonToken2.BOOLEAN ? Boolean.toString(in.nextBoolean()) : in.nextString();
        }

        @Override
        public void write(JsonWriter2 out, String value) {
            out.value(value);
        }
    };

    /** Base of the number adapters: null handling, and text that is no number as DataException. */
    public abstract static class NumberAdapter<T extends Number> extends TypeAdapter<T> {
        /**
         * Called only after read has ruled out JSON null; a NumberFormatException thrown here
         * becomes DataException.
         */
        public abstract T readNumber(JsonReader2 in);

        @Override
        public T read(JsonReader2 in) {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            try {
                return readNumber(in);
            } catch (NumberFormatException e) {
                throw new DataException(e);
            }
        }

        @Override
        public void write(JsonWriter2 out, T value) {
            out.value(value);
        }
    }

    public static final TypeAdapter<Integer> INTEGER = new NumberAdapter<Integer>() {
        @Override
        public Integer readNumber(JsonReader2 in) {
            return in.nextInt();
        }
    };

    public static final TypeAdapter<Long> LONG = new NumberAdapter<Long>() {
        @Override
        public Long readNumber(JsonReader2 in) {
            return in.nextLong();
        }
    };

    public static final TypeAdapter<Double> DOUBLE = new NumberAdapter<Double>() {
        @Override
        public Double readNumber(JsonReader2 in) {
            return in.nextDouble();
        }
    };

    public static final TypeAdapter<Float> FLOAT = new NumberAdapter<Float>() {
        @Override
        public Float readNumber(JsonReader2 in) {
            // The value is read as a double and then narrowed, so precision beyond float is lost
            // and magnitudes past float's range become infinity; for example, 1e39 reads as
            // Infinity.
            return (float) in.nextDouble();
        }
    };

    public static final TypeAdapter<Short> SHORT = new NumberAdapter<Short>() {
        @Override
        public Short readNumber(JsonReader2 in) {
            // The value is read as an int first so the cast can be checked: 40000 becomes (short)
            // -25536, which differs, so it is rejected, while 300 passes.
            int value = in.nextInt();
            if (value != (short) value) {
                throw new NumberFormatException("Out of short range: " + value);
            }
            return (short) value;
        }
    };

    public static final TypeAdapter<Byte> BYTE = new NumberAdapter<Byte>() {
        @Override
        public Byte readNumber(JsonReader2 in) {
            int value = in.nextInt();
            // Uses the same round-trip test as SHORT: 200 casts to (byte) -56 and is rejected,
            // while -128 to 127 pass.
            if (value != (byte) value) {
                throw new NumberFormatException("Out of byte range: " + value);
            }
            return (byte) value;
        }
    };

    /** Keeps the number's text, so no digits are lost. */
    public static final TypeAdapter<Number> NUMBER = new NumberAdapter<Number>() {
        @Override
        public Number readNumber(JsonReader2 in) {
            // Booleans, arrays and objects are rejected here with their path; numbers and quoted
            // text both pass through.
            if (in.peek() != JsonToken2.NUMBER && in.peek() != JsonToken2.STRING) {
                throw new DataException("Expected a number but was " + in.peek() + " at " + in.getPath());
            }
            // LazilyParsedNumber holds the text and parses it only when a numeric value is asked
            // for, so quoted text that is no number fails later than this read.
            return new LazilyParsedNumber(in.nextString());
        }
    };

    /** Accepts true and false also as quoted text. */
    public static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public Boolean read(JsonReader2 in) {
            JsonToken2 token = in.peek();
            if (token == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other text,
            // such as "yes" or "1", reads as false rather than failing.
            return token == JsonToken2.STRING ? Boolean.parseBoolean(in.nextString()) : in.nextBoolean();
        }

        @Override
        public void write(JsonWriter2 out, Boolean value) {
            out.value(value);
        }
    };

    public static final TypeAdapter<Character> CHARACTER = new TypeAdapter<Character>() {
        @Override
        public Character read(JsonReader2 in) {
            if (in.peek() == JsonToken2.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            // Empty text and text of two or more chars both fail, for example "ab"; a surrogate
            // pair counts as two.
            if (text.length() != 1) {
                throw new DataException("Expected a char but was \"" + text + "\" at " + in.getPath());
            }
            return text.charAt(0);
        }

        @Override
        public void write(JsonWriter2 out, Character value) {
            // A null Character passes null to the String overload of value.
            out.value(value == null ? null : String.valueOf(value));
        }
    };

    /** The JSON tree: objects as JsonResponse, arrays as JsonArray, the rest as JsonPrimitive or JsonNull. */
    public static final TypeAdapter<JsonElement> JSON_ELEMENT = new TypeAdapter<JsonElement>() {
        @Override
        public JsonElement read(JsonReader2 in) {
            // Recurses once per nesting level, so nesting depth is bounded by the thread's stack.
            switch (in.peek()) {
                case BEGIN_OBJECT:
                    JsonResponse object = new JsonResponse();
                    in.beginObject();
                    while (in.hasNext()) {
                        object.add(in.nextName(), read(in));
                    }
                    in.endObject();
                    return object;
                case BEGIN_ARRAY:
                    JsonArray array = new JsonArray();
                    in.beginArray();
                    while (in.hasNext()) {
                        array.add(read(in));
                    }
                    in.endArray();
                    return array;
                case STRING:
                    return new JsonPrimitive(in.nextString());
                case NUMBER:
                    // Numbers keep their text, so a long such as 12345678901234567890 survives
                    // unchanged.
                    return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
                case BOOLEAN:
                    return new JsonPrimitive(in.nextBoolean());
                case NULL:
                    in.nextNull();
                    return JsonNull.INSTANCE;
                // Reached for end tokens, names or end of document, meaning the reader is not
                // positioned at a value.
                default:
                    throw new DataException("Unexpected " + in.peek() + " at " + in.getPath());
            }
        }

        @Override
        public void write(JsonWriter2 out, JsonElement value) {
            if (value == null || value instanceof JsonNull) {
                out.nullValue();
            } else if (value instanceof JsonPrimitive) {
                // The wrapped value is a Number, a Boolean or anything else; the last case is
                // written as JSON text through toString.
                Object primitive = ((JsonPrimitive) value).value;
                if (primitive instanceof Number) {
                    out.value((Number) primitive);
                } else if (primitive instanceof Boolean) {
                    out.value((Boolean) primitive);
                } else {
                    out.value(primitive.toString());
                }
            } else if (value instanceof JsonArray) {
                out.beginArray();
                for (JsonElement element : (JsonArray) value) {
                    write(out, element);
                }
                out.endArray();
            } else {
                out.beginObject();
                for (Map.Entry<String, JsonElement> member : ((JsonResponse) value).members.entrySet()) {
                    out.name(member.getKey());
                    write(out, member.getValue());
                }
                out.endObject();
            }
        }
    };

    /**
     * Values of declared type Object: read as String, Double, Boolean, List or Map; written by
     * their runtime type.
     */
    public static final class ObjectTypeAdapter extends TypeAdapter<Object> {
        /**
         * Used only by write, to find the adapter for a value's runtime class.
         */
        public final Gson gson;

        public ObjectTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader2 in) {
            switch (in.peek()) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                case BEGIN_OBJECT:
                    // LinkedHashMap keeps the document's key order; a repeated key keeps its first
                    // position but takes the later value.
                    Map<String, Object> map = new LinkedHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // Every number becomes a Double, so 3 reads as 3.0, and integers beyond 2^53
                    // lose digits.
                    return in.nextDouble();
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    throw new DataException("Unexpected " + in.peek() + " at " + in.getPath());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter2 out, Object value) {
            if (value == null) {
                out.nullValue();
            } else if (value instanceof Map) {
                out.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys become names through String.valueOf, so a null key is written as "null"
                    // and any other key by its toString.
                    out.name(String.valueOf(entry.getKey()));
                    write(out, entry.getValue());
                }
                out.endObject();
            } else if (value instanceof Iterable) {
                out.beginArray();
                for (Object element : (Iterable<?>) value) {
                    write(out, element);
                }
                out.endArray();
            } else if (value.getClass() == Object.class) {
                out.beginObject();
                out.endObject();
            } else {
                ((TypeAdapter<Object>) gson.getAdapter(value.getClass())).write(out, value);
            }
        }
    }
}
