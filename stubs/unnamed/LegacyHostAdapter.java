package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

// Stand-in for an EasyPermissions internal that the first commit's rationale dialog copies call.
/**
 * Hosts below API 23, where permissions are granted at install: nothing is ever asked at run time.
 */
public class LegacyHostAdapter<T> extends AbstractHostAdapter<T> {

    public LegacyHostAdapter(T target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, String... permissions) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public void showRationaleDialog(String tag, String message, String positiveText, int requestCode, int theme, String... permissions) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext() {
        if (target instanceof Activity) {
            return (Context) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getContext();
        }
        throw new IllegalStateException("Unknown host: " + target);
    }

    @Override
    public boolean hasPermission(String permission) {
        return false;
    }
}
