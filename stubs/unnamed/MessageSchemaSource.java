package unnamed;

/** Stand-in for a protobuf-lite internal: the marker of a schema factory; its callers use no member. */
public interface MessageSchemaSource {
}
