package unnamed;

import java.io.IOException;

/** A protobuf message: it serializes itself and names its parser. */
public interface MessageLite extends MessageLiteOrBuilder {
    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    byte[] toByteArray();

    ByteString toByteString();

    Parser<? extends MessageLite> getParserForType();

    GeneratedMessageLite.Builder newBuilderForType();
}
