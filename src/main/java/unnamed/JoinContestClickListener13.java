package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirm button of the private team auction's fee dialog (ContestCodeCallback2): creates the contest
 * with the series, duration (PAFID), date, time, prize pool, entry fee and the picked breakup.
 */
public class JoinContestClickListener13 implements View.OnClickListener {
    public final PrivateContestFragment5 fragment;
    public final AlertDialog dialog;

    public JoinContestClickListener13(PrivateContestFragment5 fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.createContest(fragment.seriesId, fragment.pafId, DisplayUtils.toSlashDate(fragment.selectedDateTime),
                DisplayUtils.toTimeOfDay(fragment.selectedDateTime), fragment.totalPrize, fragment.entryAmount,
                fragment.selectedId, fragment.selectedDateTime);
    }
}
