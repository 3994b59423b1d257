/*
 * Click handler for a transaction row. It reads the record at its stored position and shows the
 * host activity's progress dialog if the activity is not finishing. It then sends an accept call
 * for that transaction id, choosing the endpoint from the activity's fromTran value. Every branch
 * hands the response to a TransactionAcceptCallback bound to the same activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.payment.TransactionDetailsActivity;

public class TransactionPayClickListener implements View.OnClickListener{

    public final TransactionListAdapter adapter;
    public final int position;

    public TransactionPayClickListener(TransactionListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        TransactionListAdapter.TransactionListHost host = adapter.host;
        // Reads the adapter's item list at click time using the position fixed when this listener
        // was created.
        TransactionRecord item = adapter.items.get(position);
        // The host must be a TransactionDetailsActivity; any other implementation throws
        // ClassCastException here.
        TransactionDetailsActivity activity = (TransactionDetailsActivity) host;
        String transId = item.getTransId();
        // The dialog is skipped when the activity is finishing, but the request below is still
        // sent.
        if (!activity.isFinishing()) {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.setMessage("Loading...");
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
            }
        }

        // fromTran (the transaction's FromTran: the game it came from) picks the endpoint and is
        // compared ignoring case. Any other value uses the generic accept call, the "someStringUC"
        // key and a "0" user id default.
        if (activity.fromTran.equalsIgnoreCase("KBMP")) {
            // KBMP and BSMP build the client from the someStringH and someStringUB preferences and
            // send an empty user id when none is stored.
            ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                    .acceptKbmpTransaction(transId, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new TransactionAcceptCallback(activity));
        } else if (activity.fromTran.equalsIgnoreCase("BSMP")) {
            ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                    .acceptBsmpTransaction(transId, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new TransactionAcceptCallback(activity));
        } else {
            // The trailing 1 passed to each accept call is the same in all three branches.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .acceptTransaction(transId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                    .enqueue(new TransactionAcceptCallback(activity));
        }
    }
}
