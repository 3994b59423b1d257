package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Dialog whose buttons report to the parent fragment or the hosting context, whichever implements
 * ConfirmListener or CancelListener.
 */
public class ConfirmDialogFragment extends AppCompatDialogFragment {

    public ConfirmListener listener;
    public CancelListener secondaryListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = this.mParentFragment;
        if (parent != null) {
            if (parent instanceof ConfirmListener) {
                listener = (ConfirmListener) parent;
            }

            if (parent instanceof CancelListener) {
                secondaryListener = (CancelListener) parent;
            }
        }

        // The context is checked after the parent fragment, so when both implement a listener, the
        // context's implementation is the one kept.
        if (context instanceof ConfirmListener) {
            listener = (ConfirmListener) context;
        }

        if (context instanceof CancelListener) {
            secondaryListener = (CancelListener) context;
        }
    }

    @Override
    public void onDetach() {
        mCalled = true;
        if (!mShownByMe && !mDismissed) {
            mDismissed = true;
        }
        // Listeners are cleared on detach so the dialog keeps no reference to a host it has left.
        listener = null;
        secondaryListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel is turned off on the fragment, any existing dialog and the builder below, so back
        // press and outside taps do not cancel it.
        mCancelable = false;
        if (this.mDialog != null) {
            this.mDialog.setCancelable(false);
        }
        PermissionRequestArgs requestArgs = new PermissionRequestArgs(this.mArguments);

        // A single listener handles both the positive and the negative button.
        PermissionDialogClickListener clickListener =
                new PermissionDialogClickListener(this, requestArgs, listener, secondaryListener);

        Context context = g0();
        // A positive theme id selects a custom dialog theme
        AlertDialog.Builder builder = requestArgs.theme > 0
                ? new AlertDialog.Builder(context, requestArgs.theme)
                : new AlertDialog.Builder(context);
        builder.params.cancelable = false;
        builder.setPositiveButton(requestArgs.positiveButtonText, clickListener);
        builder.setNegativeButton(requestArgs.negativeButtonText, clickListener);
        builder.params.message = requestArgs.rationaleMessage;

        return builder.create();
    }
}
