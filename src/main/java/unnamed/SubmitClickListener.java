/*
 * On a click, formats the fragment's selected date time as a date string and a time string. It
 * passes them to submitContest together with the fragment's series, prize, entry and team values
 * and the first contest's code, then dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

// Custom click listener for handling the submit button click
public class SubmitClickListener implements View.OnClickListener {
    public final CreatePrivateContestFragment dialogFragment;
    public final AlertDialog dialog;

    public SubmitClickListener(CreatePrivateContestFragment fragment, AlertDialog dialog) {
        this.dialogFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String date = "" + DisplayUtils.toSlashDate(dialogFragment.selectedDateTime);
        String time = "" + DisplayUtils.toTimeOfDay(dialogFragment.selectedDateTime);
        CreatePrivateContestFragment fragment = dialogFragment;
        // fee holds totalAuctionPrize and randomNum holds selectedTeams.
        int i = fragment.seriesId, fantasyId = fragment.prizeAuctionFantasyId,
                fee = fragment.totalAuctionPrize, entryFee = fragment.entryAmount,
                randomNum = fragment.selectedTeams;
        // These results are discarded; contestList must have at least one entry or get(0) throws.
        fragment.contestList.get(0).getMatchId();
        fragment.contestList.get(0).getTeamLimit();
        // Call the method to submit the contest
        fragment.submitContest(i, fantasyId, date,
                time, fee, entryFee, randomNum,
                fragment.contestList.get(0).getContestCode());
        // The dialog is dismissed only after submitContest returns, so if it throws the dialog
        // stays open.
        dialog.dismiss();
    }
}
