package unnamed;

// Stand-in for a Tink crypto library internal, rebuilt from what the first commit's Tink copies call.
/** The message type that key managers and message registries hand around; every generated message is one. */
public interface KeyProto extends MessageLite {
}
