package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

/**
 * Click handler for one contest row's winners box: asks for the contest's prize ranks and shows them. The
 * position is fixed when the handler is created.
 */
public class OnItemClickListener implements View.OnClickListener {
    public final ContestListAdapter2 presenter;
    /** The kabaddi contest list's adapter, when the row is one of its rows. */
    public final ContestListAdapter8 kabaddiAdapter;
    public final int position;

    public OnItemClickListener(ContestListAdapter2 presenter, int position) {
        this.presenter = presenter;
        this.kabaddiAdapter = null;
        this.position = position;
    }

    public OnItemClickListener(ContestListAdapter8 adapter, int position) {
        this.presenter = null;
        this.kabaddiAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestItem contest;
        Activity activity;
        ProgressDialog progressDialog;
        ApiCallback<PrizeRankResponse> callback;
        if (kabaddiAdapter != null) {
            // The list's listener is a ContestListFragment6; ListResponseCallback shows its ranks.
            ContestListFragment6 list = (ContestListFragment6) kabaddiAdapter.listener;
            contest = kabaddiAdapter.contests.get(position);
            activity = list.activity;
            progressDialog = list.progressDialog;
            callback = new ListResponseCallback(list, contest);
        } else {
            ContestListAdapter2.ContestListener listener = presenter.listener;
            contest = presenter.contests.get(position);
            // The listener must be a ContestListFragment2, or this cast throws.
            ContestListFragment2 contestSheetFrag = (ContestListFragment2) listener;
            activity = contestSheetFrag.activity;
            progressDialog = contestSheetFrag.progressDialog;
            callback = new ContestSheetCallback(contestSheetFrag, contest);
        }
        // The dialog shows only while the activity is not finishing and a dialog exists. The
        // request is sent in every case.
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // Preference values default to empty strings when unset.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getPrizeRanks(String.valueOf(contest.getContestID()), contest.getKMCMID(), PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(callback);
    }
}
