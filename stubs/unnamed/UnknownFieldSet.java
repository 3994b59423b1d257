package unnamed;

/** Stand-in for a nested message type of the ads SDK's protos; nothing reads its fields here. */
public final class UnknownFieldSet {
}
