/*
 * Hosts a prebuilt Dialog inside a DialogFragment: callers assign dialog, and optionally
 * cancelListener, before showing it, and the fragment returns that dialog when asked to create one
 * and forwards cancel events to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHolderFragment extends DialogFragment
{
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
    
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        // With no dialog assigned, showing is switched off so the fragment does not try to display
        // a null dialog.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }
    
    @Override
    public void show(final FragmentManager fragmentManager, final String s) {
        super.show(fragmentManager, s);
    }
}
