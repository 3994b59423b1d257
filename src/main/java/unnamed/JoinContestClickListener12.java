package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.TeamAuctionContestCodeActivity;

/**
 * Confirm button of the join-by-code dialog (JoinContestCallback12): joins the team auction with the
 * code (JoinAuctionContestWithCode, the fee leaves the wallet); the reply (JoinContestCallback15) closes the code screen on success.
 */
public class JoinContestClickListener12 implements View.OnClickListener {
    public final TeamAuctionContestCodeActivity activity;
    public final AlertDialog dialog;
    public final String contestCode;

    public JoinContestClickListener12(TeamAuctionContestCodeActivity activity, AlertDialog dialog, String contestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.contestCode = contestCode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinAuctionContestWithCode(contestCode, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new JoinContestCallback15(activity));
    }
}
