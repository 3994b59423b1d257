package unnamed;

/** Told what an incoming SMS carried (for the OTP screen: the code, or null when none was found). */
public interface SmsListener<T> {
    void onMessageReceived(T message);
}
