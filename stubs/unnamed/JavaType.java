package unnamed;

/** Stand-in for protobuf's Java type of a field. (Smallest version; s7 owns the name.) */
public enum JavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
