package unnamed;

import android.app.ProgressDialog;
import android.view.View;

/**
 * Click handler for one contest row. The position is fixed when the handler is created.
 */
public class OnItemClickListener implements View.OnClickListener {
    public final ContestListAdapter2 presenter;
    public final int position;

    public OnItemClickListener(ContestListAdapter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestListAdapter2.ContestListener listener = presenter.listener;
        ContestItem contest = presenter.contests.get(position);
        // The listener must be a ContestListFragment2, or this cast throws.
        ContestListFragment2 contestSheetFrag = (ContestListFragment2) listener;
        // The dialog shows only while the activity is not finishing and a dialog exists. The join
        // request is sent in every case.
        if (!contestSheetFrag.activity.isFinishing()) {
            ProgressDialog progressDialog = contestSheetFrag.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                contestSheetFrag.progressDialog.setCanceledOnTouchOutside(false);
                contestSheetFrag.progressDialog.show();
            }
        }
        // Preference values default to empty strings when unset. The response goes to
        // ContestSheetCallback.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getPrizeRanks(String.valueOf(contest.getContestID()), contest.getKMCMID(), PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ContestSheetCallback(contestSheetFrag, contest));
    }
}
