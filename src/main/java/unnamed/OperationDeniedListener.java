package unnamed;

import android.content.DialogInterface;

/**
 * Click listener that reports the operation as denied by the user.
 */
public final class OperationDeniedListener implements DialogInterface.OnClickListener {
    public final OperationHandler dialogHelper;

    public OperationDeniedListener(OperationHandler handler) {
        this.dialogHelper = handler;
    }

    /**
     * The button index is ignored; any click reports the same denial message.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialogHelper.reportError("Operation denied by user.");
    }
}
