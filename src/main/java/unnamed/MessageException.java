package unnamed;

/**
 * {@link ProtoParseException} criada apenas com uma mensagem.
 */
public final class MessageException extends ProtoParseException {

  /**
   * Only the message is passed on; no cause is attached.
   */
  public MessageException(String message) {
    super(message);
  }
}
