package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Permission requests for a support (AppCompat) activity; its rationale is a ConfirmDialogFragment.
 */
public class SupportActivityHostAdapter extends AbstractHostAdapter<BaseActivity4> {

    public SupportActivityHostAdapter(BaseActivity4 target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(target, permissions, requestCode);
    }

    @Override
    public void showRationaleDialog(String tag, String message, String positiveText, int requestCode, int theme, String... permissions) {
        showConfirmDialog(target.getSupportFragmentManager(), tag, message, positiveText, requestCode, theme, permissions);
    }

    /** Shows the rationale unless one with the same tag is already shown. */
    static void showConfirmDialog(FragmentManager fragmentManager, String tag, String message, String positiveText,
            int requestCode, int theme, String... permissions) {
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("positiveButton", positiveText);
        // The negative button text is always "Cancel" in this stub, while EasyPermissions takes it
        // from the caller along with the positive text.
        arguments.putString("negativeButton", "Cancel");
        arguments.putString("rationaleMsg", message);
        arguments.putInt("theme", theme);
        arguments.putInt("requestCode", requestCode);
        arguments.putStringArray("permissions", permissions);
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, tag);
    }

    @Override
    public Context getContext() {
        return target;
    }

    @Override
    public boolean hasPermission(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(target, permission);
    }
}
