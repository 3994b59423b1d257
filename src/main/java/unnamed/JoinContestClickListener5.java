/*
 * Handles a tap on an auction contest row. When the row has entries, it shows the fragment's
 * progress dialog and requests the auction contest leaderboard for that contest and match, and the
 * response goes to a JoinBuyCallback on the fragment. Otherwise it shows an orange message that
 * the user has not joined.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class JoinContestClickListener5 implements View.OnClickListener {

    public final AuctionAdapter adapter;
    public final int position;

    public JoinContestClickListener5(AuctionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestFragment2 fragment = (ContestFragment2) adapter.listener;
        AuctionDetails item2 = adapter.contests.get(position);
        Objects.requireNonNull(fragment);
        if(item2.getEntries()>0){
            Integer contestId = item2.getAsmId();
            Integer matchId = item2.getAsmdId();

            // The dialog is optional; without it the request is still sent.
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Both the service and the request read values from PrefsManager, and an empty string
            // is sent for any key that has not been saved.
            RestMethod dynamicService = UiHelpers.createPairEntry("someStringUC","",PrefsManager.getInstance().getString("someStringH",""));
            // The call is enqueued and runs asynchronously; this method never dismisses the
            // progress dialog it showed.
            dynamicService.getAuctionContestLeaderBoard(contestId, matchId, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new JoinBuyCallback(fragment));

        }else{
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.orange_1, "User not joined in this contest");
        }

    }

}
