/*
 * Handles a tap on a contest row: shows the fragment's loading dialog, then sends an asynchronous
 * join request for the item at the bound position, and JoinContestCallback handles the reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

public class JoinContestClickListener3 implements View.OnClickListener{
    public final ContestAdapter3 owner;
    public final int position;

    public JoinContestClickListener3(ContestAdapter3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestAdapter3.AdapterListener listener = owner.listener;
        ContestItem2 item = owner.items.get(position);
        // The adapter's listener must be a ContestListFragment; any other implementation throws
        // ClassCastException here.
        ContestListFragment fragment = (ContestListFragment)listener;
        // The dialog is skipped when the activity is finishing or no dialog exists, but the
        // request below is still sent.
        if (!fragment.activity.isFinishing() && fragment.loadingDialog != null) {
            ProgressDialog dialog = fragment.loadingDialog;
            dialog.setMessage("Loading...");
            fragment.loadingDialog.setCanceledOnTouchOutside(false);
            fragment.loadingDialog.show();
        }

        // Credentials and the user id are read from preferences on every click; a missing user id
        // is sent as "0", and the last argument is always 1.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContest(String.valueOf(item.getContestId()), item.getMatchId(), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new JoinContestCallback(fragment, item));
    }
}
