package unnamed;

/** Stand-in for protobuf's registry of message schemas. */
public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();
}
