package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.core.app.ActivityCompat;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Permission requests and rationales for a plain Activity. hasPermission tells whether a
 * rationale should be shown first.
 */
public class ActivityHostAdapter extends AbstractHostAdapter<Activity> {

    public ActivityHostAdapter(Activity target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(target, permissions, requestCode);
    }

    @Override
    public void showRationaleDialog(String tag, String message, String positiveText, final int requestCode, int theme, final String... permissions) {
        AlertDialog.Builder builder = theme > 0 ? new AlertDialog.Builder(target, theme) : new AlertDialog.Builder(target);
        builder.setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> requestPermissions(requestCode, permissions))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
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
