package unnamed;

/** Stand-in for a repeated message type of the ads SDK's protos; nothing reads its fields here. */
public final class EntryItem {
}
