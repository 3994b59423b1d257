package unnamed;

/** Stand-in for protobuf's generated message base under the name some of the ads SDK's copies use: the lite message. */
public abstract class GeneratedMessage<MessageType extends GeneratedMessageLite, BuilderType extends GeneratedMessageLite.Builder>
        extends GeneratedMessageLite<MessageType, BuilderType> {
}
