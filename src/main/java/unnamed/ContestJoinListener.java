/*
 * Handles a click on a contest row by showing a loading dialog on the host's fragment and sending
 * a contest request with stored credentials and the user id. The response goes to a
 * BottomSheetCallback built from the same fragment and contest.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

public class ContestJoinListener implements View.OnClickListener {
    public final ContestHost host;
    public final int position;

    public ContestJoinListener(ContestHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestHost.HostCallback callback = host.callback;
        Contest2 contest = host.contestList.get(position);
        // The host's callback must be this fragment type; any other implementation fails here with
        // ClassCastException.
        ContestListFragment5 fragment = (ContestListFragment5) callback;
        // The dialog is skipped when the activity is finishing or no dialog exists, but the
        // request below is still sent.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        // A missing stored user id falls back to "0".
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .requestContest(String.valueOf(contest.getContestId()), contest.getWcmid(), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new BottomSheetCallback(fragment, contest));
    }
}
