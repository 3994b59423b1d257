package unnamed;

import android.app.DialogFragment;

/**
 * A framework (non-support) dialog fragment that shows a permission rationale for its activity.
 */
public class HostFragment extends DialogFragment {
}
