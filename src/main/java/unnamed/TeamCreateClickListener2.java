/*
 * Handles a click in a weekly cash-contest dialog. When the shared countdown text matches "0 sec
 * left", it shows a red time-out message and finishes the contest activity. Otherwise it submits
 * teams using the first contest's wctid, or shows a red "Team not created" message when that id is
 * not positive. The dialog is dismissed on each of these paths.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.List;

public class TeamCreateClickListener2 implements View.OnClickListener {
    public final WeeklyContestCashFragment owner;
    public final List contests;
    public final int position;
    public final int slot;
    public final AlertDialog dialog;

    public TeamCreateClickListener2(WeeklyContestCashFragment owner, List contests, int position, int slot, AlertDialog dialog) {
        this.owner = owner;
        this.contests = contests;
        this.position = position;
        this.slot = slot;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
            UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.red, "Sorry, you're out of time");
            owner.activity.finish();
        } else {
            // Only the first list element is read, so the list must not be empty. The id becomes a
            // string by concatenation: 42 becomes "42", passed along with this listener's position
            // and slot.
            if (((ContestInfo2) contests.get(0)).getWctid() > 0) {
                String wctid = "" + ((ContestInfo2) contests.get(0)).getWctid();
                WeeklyContestCashFragment.submitTeams(owner, position, wctid, slot);

            } else {
                UiHelpers.setWeeklyContestTextColor(owner.activity, R.color.red, "Team not created");
            }
        }
        dialog.dismiss();
    }
}
