package unnamed;

import java.util.List;

/**
 * Told the outcome of a permission request that the user turned down at the rationale dialog.
 */
public interface ConfirmListener {
    void onConfirm(int requestCode, List<String> permissions);
}
