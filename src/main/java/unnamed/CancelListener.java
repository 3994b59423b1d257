package unnamed;

/**
 * Told which button the user chose on a permission rationale dialog.
 */
public interface CancelListener {
    void onAccepted(int requestCode);

    void onRejected(int requestCode);
}
