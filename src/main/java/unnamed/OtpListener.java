package unnamed;

/** Told when the user types into the OTP boxes (OtpTextView). */
public interface OtpListener {
    void onInteractionListener();
}
