package unnamed;

import java.util.List;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Told the outcome of a permission request that the user turned down at the rationale dialog.
 */
public interface ConfirmListener {
    void onConfirm(int requestCode, List<String> permissions);
}
