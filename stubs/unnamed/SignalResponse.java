package unnamed;

/** Stand-in for the Google Mobile Ads SDK's GASS signals response: the signal message, or its bytes before parsing. */
public class SignalResponse {
    public SignalMessage message;
    public byte[] bytes;

    public void verify() {
        if (message == null && bytes == null) {
            throw new IllegalStateException("Signals response has no message.");
        }
    }
}
