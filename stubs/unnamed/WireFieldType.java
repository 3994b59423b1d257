package unnamed;

/** Stand-in for a protobuf-lite internal: the wire-level field types that WireTypeSwitchMap numbers. */
public enum WireFieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64
}
