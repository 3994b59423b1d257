package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Permission requests for a support Fragment; its rationale is a ConfirmDialogFragment child.
 */
public class FragmentHostAdapter extends AbstractHostAdapter<Fragment> {

    public FragmentHostAdapter(Fragment target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        target.requestPermissions(permissions, requestCode);
    }

    @Override
    public void showRationaleDialog(String tag, String message, String positiveText, int requestCode, int theme, String... permissions) {
        SupportActivityHostAdapter.showConfirmDialog(target.getChildFragmentManager(), tag, message, positiveText, requestCode, theme, permissions);
    }

    @Override
    public Context getContext() {
        return target.getActivity();
    }

    @Override
    public boolean hasPermission(String permission) {
        return target.shouldShowRequestPermissionRationale(permission);
    }
}
