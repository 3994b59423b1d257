/*
 * Touches the extension registry when the class loads, so the registry singleton exists before any
 * subclass is used.
 */
package unnamed;

public class GeneratedMessageInit<MessageType extends KeyProto> implements MessageMarker<MessageType> {
    static {
        ExtensionRegistryLite.getInstance();
    }
}
