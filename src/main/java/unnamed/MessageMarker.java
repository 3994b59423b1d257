/*
 * Marker interface with no members, typed by a message type.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
