package unnamed;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Told which button the user chose on a permission rationale dialog.
 */
public interface CancelListener {
    void onAccepted(int requestCode);

    void onRejected(int requestCode);
}
