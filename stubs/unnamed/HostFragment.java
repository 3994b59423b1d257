package unnamed;

import android.app.DialogFragment;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * A framework (non-support) dialog fragment that shows a permission rationale for its activity.
 */
public class HostFragment extends DialogFragment {
}
