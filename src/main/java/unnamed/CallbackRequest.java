/*
 * Pairs a request sequence number, which goes to the base request, with a byte-array reader
 * callback.
 */
package unnamed;

public final class CallbackRequest extends BaseRequest {

  public final ByteArrayReader callback;


  public CallbackRequest(int sequence, ByteArrayReader callback) {
    super(sequence);
    this.callback = callback;
  }
}
