package unnamed;

/** The message type that key managers and message registries hand around; every generated message is one. */
public interface KeyProto extends MessageLite {
}
