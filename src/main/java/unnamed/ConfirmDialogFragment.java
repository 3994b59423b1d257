/*
 * Shows a non-cancelable alert dialog whose message, button labels and optional theme come from
 * PermissionRequestArgs built from the fragment arguments. Listeners are taken in onAttach from
 * the parent fragment and from the host context, and cleared in onDetach. One
 * PermissionDialogClickListener gets both listeners and handles both buttons.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class ConfirmDialogFragment extends BaseDialogFragment {

    public ConfirmListener listener;
    public CancelListener secondaryListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            if (parent instanceof ConfirmListener) {
                listener = (ConfirmListener) parent;
            }

            if (parent instanceof CancelListener) {
                secondaryListener = (CancelListener) parent;
            }
        }

        // The context is checked after the parent, so a host context implementing either interface
        // replaces the parent fragment as that listener.
        if (context instanceof ConfirmListener) {
            listener = (ConfirmListener) context;
        }

        if (context instanceof CancelListener) {
            secondaryListener = (CancelListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped so the fragment stops pointing at a host it has left.
        listener = null;
        secondaryListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelable is turned off on both the fragment and the builder, so back presses and
        // outside taps do not dismiss the dialog; only the buttons do.
        setCancelable(false);
        PermissionRequestArgs requestArgs = new PermissionRequestArgs(getArguments());

        // The listeners are captured as they stand when the dialog is built; either is null if
        // neither the parent nor the context implements that interface.
        PermissionDialogClickListener clickListener =
                new PermissionDialogClickListener(this, requestArgs, listener, secondaryListener);

        Context context = requireContext();
        // A positive theme id selects a custom dialog theme
        AlertDialog.Builder builder = requestArgs.theme > 0
                ? new AlertDialog.Builder(context, requestArgs.theme)
                : new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setPositiveButton(requestArgs.positiveButtonText, clickListener);
        builder.setNegativeButton(requestArgs.negativeButtonText, clickListener);
        builder.setMessage(requestArgs.rationaleMessage);

        return builder.create();
    }
}
