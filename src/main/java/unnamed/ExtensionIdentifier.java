package unnamed;

/**
 * Holds no state. Its type parameters tie an extension to a KeyProto container and a value type.
 */
public class ExtensionIdentifier<ContainingType extends KeyProto, Type> {
    public ExtensionIdentifier() {
    }
}
