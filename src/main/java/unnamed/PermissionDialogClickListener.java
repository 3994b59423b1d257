/*
 * On the positive button, calls onAccepted and requests the permissions through an adapter chosen
 * from the host type and the SDK level. Any other button calls onRejected and passes the full
 * permission list to the confirm callback. The host comes from the constructor used: a
 * HostFragment's activity, or a ConfirmDialogFragment's parent fragment, with its activity as the
 * fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * Handles the positive and negative buttons of the permission rationale dialog.
 */
public class PermissionDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * The field is typed as Object so it can hold either an Activity or a Fragment; onClick tells
     * which with instanceof.
     */
    public Object host;
    public PermissionRequestArgs params;
    public CancelListener listener;
    public ConfirmListener callbacks;

    public PermissionDialogClickListener(HostFragment fragment, PermissionRequestArgs params, ConfirmListener callbacks, CancelListener listener)
    {
        this.host = fragment.getActivity();
        this.params = params;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    public PermissionDialogClickListener(ConfirmDialogFragment dialogFragment, PermissionRequestArgs params, ConfirmListener callbacks, CancelListener listener)
    {
        // Falls back to getActivity() only when v is null. The host must end up an Activity or a Fragment,
        // or onClick throws.
        this.host = dialogFragment.getParentFragment();
        if (this.host == null)
        {
            this.host = dialogFragment.getActivity();
        }
        this.params = params;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        int currentVersion = Build.VERSION.SDK_INT;
        String[] permissions = params.permissions;
        int requestCode = params.requestCode;

        // Every button other than positive, including the negative and neutral ones, takes the
        // reject path.
        if (which == DialogInterface.BUTTON_POSITIVE)
        {
            if (listener != null)
            {
                listener.onAccepted(requestCode);
            }

            AbstractHostAdapter hostWrapper;
            if (host instanceof Activity)
            {
                Activity activity = (Activity) host;
                // Below Android M (API 23), every host uses LegacyHostAdapter; from M on,
                // BaseActivity4 subclasses get SupportActivityHostAdapter and other activities get
                // ActivityHostAdapter.
                if (currentVersion < Build.VERSION_CODES.M)
                {
                    hostWrapper = new LegacyHostAdapter<>(activity);
                }
                else if (activity instanceof BaseActivity4)
                {
                    hostWrapper = new SupportActivityHostAdapter((BaseActivity4) activity);
                }
                else
                {
                    hostWrapper = new ActivityHostAdapter(activity);
                }
            }
            else if (host instanceof Fragment)
            {
                Fragment fragment = (Fragment) host;
                if (currentVersion < Build.VERSION_CODES.M)
                {
                    hostWrapper = new LegacyHostAdapter<>(fragment);
                }
                else
                {
                    hostWrapper = new FragmentHostAdapter(fragment);
                }
            }
            else
            {
                // A host that is null or of neither type ends here, after onAccepted has already
                // run.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
            hostWrapper.requestPermissions(requestCode, permissions);
        }
        else
        {
            if (listener != null)
            {
                listener.onRejected(requestCode);
            }

            if (callbacks != null)
            {
                // The confirm callback gets every requested permission as a fixed-size list view
                // over params.permissions.
                callbacks.onConfirm(requestCode, Arrays.asList(params.permissions));
            }
        }
    }
}
