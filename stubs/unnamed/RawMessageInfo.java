package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * The message info a generated message returns for BUILD_MESSAGE_INFO: its default instance, the
 * info string that encodes its fields and the field objects the string refers to.
 */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
