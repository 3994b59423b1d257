/*
 * Fetches a contest's prize ranks on click. On success it stores them in the owning list fragment
 * and opens the winners sheet with the contest's prize pool. The same object is both the click
 * listener and the request callback, so onResponse and onFailure run for the call started in
 * onClick. The contest, fragment, activity and progress dialog are fixed at construction from the
 * adapter's listener.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A football contest row's winners box (ContestAdapter2 on the contests list, ContestListAdapter3 on its view-more
 * list): asks FE/GetMatchContestsWinners for the contest's prize ranks, keeps them in the list's leagueTableRows
 * (ContestListFragment3) or contestItems (ContestListFragment7) and shows them in the winners sheet under its prize
 * pool.
 */
public class ContestWinnersClickListener implements View.OnClickListener, ApiCallback<ContestSummary> {
    public final Contest2 contest;
    public final Fragment list;
    public final ContestMainActivity activity;
    public final ProgressDialog progressDialog;

    public ContestWinnersClickListener(ContestAdapter2 adapter, int position) {
        this.contest = adapter.contests.get(position);
        // adapter.listener must be a ContestListFragment3 here, and a ContestListFragment7 in the
        // other constructor; any other type throws ClassCastException.
        this.list = (ContestListFragment3) adapter.listener;
        this.activity = ((ContestListFragment3) adapter.listener).activity;
        this.progressDialog = ((ContestListFragment3) adapter.listener).progressDialog;
    }

    public ContestWinnersClickListener(ContestListAdapter3 adapter, int position) {
        this.contest = adapter.contests.get(position);
        this.list = (ContestListFragment7) adapter.listener;
        this.activity = ((ContestListFragment7) adapter.listener).activity;
        this.progressDialog = ((ContestListFragment7) adapter.listener).progressDialog;
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is shown and dismissed only while the activity is not finishing, so
        // it never touches a closing window.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // A null bmcmId is sent as 0, and user_id falls back to an empty string when it is not
        // stored.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchContestsWinners(String.valueOf(contest.getContestId()), contest.getBmcmId() == null ? 0 : contest.getBmcmId(),
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(this);
    }

    @Override
    public void onResponse(ApiCall<ContestSummary> call, ApiResponse9<ContestSummary> response) {
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        ContestSummary body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
        } else if (!"OK".equals(body.getStatus())) {
            UiHelpers.setBsContestTextColor(activity, R.color.red, body.getMessage());
        } else {
            // The items are copied into a new list so the fragment's rows do not share the reply's
            // list. getItems must be non-null at this point.
            List<ContestSummary> rows = new ArrayList<>(body.getItems());
            // Only the two fragment types can reach this line, so anything that is not a
            // ContestListFragment3 is treated as a ContestListFragment7.
            if (list instanceof ContestListFragment3) ((ContestListFragment3) list).leagueTableRows = rows;
            else ((ContestListFragment7) list).contestItems = rows;
            FragmentManager3 fm = FragmentManager3.of(list);
            // With no fragment manager, the rows are still stored but no sheet is shown.
            if (fm != null) {
                new ContestEntriesBottomSheet(activity, contest.getPricePool(), rows)
                        .show(fm.manager, "Bottom Sheet Dialog Fragment");
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ContestSummary> call, Throwable t) {
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        // Each fragment type reports failures through its own helper.
        if (list instanceof ContestListFragment3) ContestListFragment3.showErrorToast((ContestListFragment3) list, t);
        else ContestListFragment7.showError((ContestListFragment7) list, t);
    }
}
