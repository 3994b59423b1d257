package unnamed;

/**
 * The kinds of token JsonReader2.peek() reports, in the order of Gson's stream tokens.
 */
public enum JsonToken2 {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
