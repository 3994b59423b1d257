package unnamed;

/**
 * {@link InvalidProtocolBufferException} criada apenas com uma mensagem.
 */
public final class MessageException extends InvalidProtocolBufferException {

  /**
   * Only the message is passed on; no cause is attached.
   */
  public MessageException(String message) {
    super(message);
  }
}
