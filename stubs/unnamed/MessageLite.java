package unnamed;

import java.io.IOException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A protobuf message: it serializes itself and names its parser. */
public interface MessageLite extends MessageLiteOrBuilder {
    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    byte[] toByteArray();

    ByteString toByteString();

    Parser<? extends MessageLite> getParserForType();

    GeneratedMessageLite.Builder newBuilderForType();
}
