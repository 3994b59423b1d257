package unnamed;

// Stand-in for an internal of protobuf-lite as the ads SDK names it: the parse failure, which is
// protobuf's InvalidProtocolBufferException.
public class ProtoParseException extends InvalidProtocolBufferException {
    public ProtoParseException(String description) {
        super(description);
    }
}
