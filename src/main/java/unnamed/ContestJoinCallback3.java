/*
 * Handles the reply to a contest join check for a ContestListFragment. It first closes the
 * fragment's loading dialog, then lets the first returned contest decide the next step. A full
 * contest shows a message and reloads the list, and a short balance opens the shop. Otherwise the
 * user's team and joined-contest counts choose between a cash fragment, team creation, a
 * team-selection fragment and a fee confirmation dialog. Non-OK statuses, empty bodies and
 * failures show an error instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestJoinCallback3 implements ApiCallback<ContestInfo2> {
    /**
     * Passed on unchanged to whichever cash, join or create-team screen onResponse opens.
     */
    public final int contestId, matchId;
    public final ContestListFragment fragment;

    public ContestJoinCallback3(ContestListFragment fragment, int contestId, int matchId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.matchId = matchId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 data = response.body;
        // The loading dialog is closed first on every response, but only while the activity is not
        // finishing.
        if (!fragment.activity.isFinishing()) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }

        if (data != null) {
            if ("OK".equals(data.getStatus())) {
                // The list is replaced, not appended to, and only its first item is read, so an OK
                // reply must hold at least one contest.
                fragment.prizeItems = new ArrayList<>();
                fragment.prizeItems.addAll(data.getContests());
                // The counts are compared with equals, so the contest counts as full when joined
                // teams match the team limit exactly; the list is then reloaded.
                if (fragment.prizeItems.get(0).getNoOfTeam().equals(fragment.prizeItems.get(0).getJoinedTeam())) {
                    String strMsg = "Contest is full.";
                    UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, strMsg);
                    ContestListFragment.loadContests(fragment);
                } else if (fragment.prizeItems.get(0).getIsAmtLess().intValue() > 0) {
                    fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                } else {
                    int no_of_my_team = fragment.prizeItems.get(0).getMyTeams();
                    int no_of_my_contest = fragment.prizeItems.get(0).getMyContest();
                    // Equal counts mean every team is already in a contest. With 2 teams, 2
                    // contests and a max of 2, the cash fragment opens; with a max of 3, the user
                    // goes on to create another team.
                    if (no_of_my_team == no_of_my_contest) {
                        if (no_of_my_team >= fragment.prizeItems.get(0).getUserMaxTeam()) {
                            fragment.activity.addFragment(new ContestCashFragment2(contestId, matchId));
                        } else {
                            // Opens CreateTeamActivity in insert mode with team id "0" and
                            // apply_join "yes". It sends this callback's matchId as mcmid and the
                            // activity's static matchId as msid.
                            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class).putExtra("mcmid", matchId).putExtra("msid", ContestMainActivity.matchId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes").putExtra("contest_id", contestId));
                        }
                    } else if (no_of_my_team > 1 && no_of_my_contest == 0) {
                        // For example, 3 teams and 0 contests: the user picks which team to join
                        // with.
                        fragment.activity.addFragment(new JoinContestFragment("join", contestId, matchId));
                    } else if (no_of_my_team == 1 && no_of_my_contest == 0) {
                        // Single team: confirm the entry fee before joining
                        List<ContestInfo2> items = fragment.prizeItems;
                        View view = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity,
                                R.style.CustomDialogTheme);
                        builder.setView(view);
                        Button btnConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                        TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                        TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                        TextView txtBonus = (TextView) view.findViewById(R.id.txtBounce);
                        TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                        TextView txtEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                        // Each UiHelpers call returns the contest, which is cast back to
                        // ContestInfo2 and fed to the next call. The entry fee is then read as a
                        // whole number and widened to double.
                        double entryFee = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindContestBalance(items.get(0), txtCurrentBalance, items, 0), txtBonus, items, 0)).getEntryFee()
                                .intValue();
                        // The count in the label is fixed at "1" because this branch runs only
                        // with a single team. The entry fee and txtPayAmount go to
                        // bindRemainingBonus first.
                        txtEntryFee.setText(UiHelpers.concatFormattedValues((ContestInfo2) UiHelpers.bindEntryAmount((ContestInfo2) UiHelpers.bindRemainingBonus(items.get(0), entryFee, txtPayAmount, items, 0), txtEntryAmount, items, 0),
                                "Contest Entry (", " x ", "1", "):"));
                        AlertDialog dialog = builder.create();
                        // The listener receives the contest list, both ids and the dialog itself.
                        btnConfirm.setOnClickListener(new TeamSelectClickListener(fragment, items, contestId, matchId, dialog));
                        dialog.show();
                    } else {
                        // Any other mix, for example 2 teams and 1 contest, also opens the join
                        // fragment.
                        fragment.activity.addFragment(new JoinContestFragment("join", contestId, matchId));
                    }
                }
            } else {
                // A non-OK status shows the server's own message in red.
                String msg = data.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, msg);
            }
        } else {
            String strMsg = "No records.";
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, strMsg);
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable e) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
        // Failures close the dialog the same way, then let the list fragment report the error.
        ContestListFragment.showLoadError(fragment, e);
    }
}
