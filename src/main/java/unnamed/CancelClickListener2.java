package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

// Cancels the pending WebView JsResult when the dialog button is clicked
public final class CancelClickListener2 implements DialogInterface.OnClickListener {

    // JsResult object to cancel
    public final JsResult result;

    public CancelClickListener2(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancel the result on button click
        this.result.cancel();
    }
}
