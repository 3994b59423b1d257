/*
 * Handles the reply to a request for one contest's details and decides where the user goes next
 * when joining it. Each reply first closes the host fragment's progress dialog, then replaces the
 * host's standings list with the result and reads only its first entry. A full contest shows a
 * notice and reloads the list for the selected tab, and a positive low-balance value opens the
 * shop. Otherwise the user's team count and contest-entry count choose between creating a team,
 * opening the cash fragment, opening the join fragment or confirming in an inline dialog. Failures
 * close the dialog and hand the error to the host.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;

public class ContestJoinCallback12 implements ApiCallback<MatchContestResponse> {

    /**
     * Host fragment whose activity, progress dialog, selected tab and leagueStandings list are
     * read and overwritten by onResponse.
     */
    public final ContestListFragment6 host;
    public final int matchId;
    public final int contestId;

    /**
     * The constructor takes contestId before matchId, the reverse of the field order, so callers
     * must pass them in that order.
     */
    public ContestJoinCallback12(ContestListFragment6 host, int contestId, int matchId) {
        this.host = host;
        this.contestId = contestId;
        this.matchId = matchId;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        MatchContestResponse contestResponse = response.body;

        // The dialog is dismissed only while the activity is not finishing and a dialog exists, so
        // a late reply does not touch a closing screen.
        if (!host.activity.isFinishing() && host.progressDialog != null) {
            host.progressDialog.dismiss();
        }

        if (contestResponse != null) {
            if ("OK".equals(contestResponse.getStatus())) {

                // A fresh list replaces the previous standings, so results from an earlier reply
                // never pile up with these.
                host.leagueStandings = new ArrayList<>();
                host.leagueStandings.addAll(contestResponse.getResult());
                if (host.leagueStandings.isEmpty()) {
                    UiHelpers.setFantasyContestTextColor(host.activity, R.color.red, "No records.");
                    return;
                }

                // Full means the team capacity equals the joined count, compared with equals on
                // the returned values. For example, 10 and 10 is full, and the contest list is
                // reloaded so the user sees its current state.
                if (host.leagueStandings.get(0).getNoOfTeam().equals(host.leagueStandings.get(0).getJoinedTeam())) {
                    UiHelpers.setFantasyContestTextColor(host.activity, R.color.orange_1, "Contest is full.");

                    ContestListFragment6.loadContests(host, host.selectedTab);
                } else {
                    Intent intent;

                    // Any positive value sends the user to the shop instead of joining, and no
                    // team or entry counts are checked.
                    if (host.leagueStandings.get(0).getIsAmtLess() > 0) {
                        intent = new Intent(host.activity, ShopActivity.class);
                        host.startActivity(intent);
                    } else {
                        int myTeams = host.leagueStandings.get(0).getMyTeams();
                        int myContest = host.leagueStandings.get(0).getMyContest();

                        // Equal counts, for example 2 teams and 2 entries, lead to one of two
                        // screens. If 2 is at or above the user maximum, the cash fragment opens.
                        // Otherwise a new team is created for this contest.
                        if (myTeams == myContest) {
                            if (myTeams >= host.leagueStandings.get(0).getUserMaxTeam()) {

                                ContestCashFragment3 contestCashFragment = new ContestCashFragment3(contestId, matchId);
                                host.activity.pushFragment(contestCashFragment);

                            } else {
                                // The create-team screen reads these extras by exact key,
                                // including the spelling "FixureID". team_id "0" with insertTEAM
                                // true asks for a new team, and apply_join with contest_id lets
                                // that screen join this contest afterwards.
                                intent = new Intent(host.activity, CreateTeamActivity.class)
                                        .putExtra("BMCMID", matchId)
                                        .putExtra("FixureID", ContestMainActivity.fixtureId)
                                        .putExtra("team_id", "0")
                                        .putExtra("insertTEAM", true)
                                        .putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false)
                                        .putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", contestId);
                                host.startActivity(intent);
                            }
                        } else {
                            // Several teams and no entry in this contest: the join fragment lets
                            // the user pick which team to enter.
                            if (myTeams > 1 && myContest == 0) {
                                ContestJoinFragment contestJoinFragment = new ContestJoinFragment("join", contestId, matchId);
                                host.activity.pushFragment(contestJoinFragment);
                            } else if (myTeams == 1 && myContest == 0) {
                                // Exactly one team and no entry: the join is confirmed in place
                                // with a dialog instead of a new screen.
                                View view = LayoutInflater.from(host.activity).inflate(R.layout.bs_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(host.activity,
                                        R.style.CustomDialogTheme);
                                builder.setView(view);
                                Button confirmButton = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                                TextView currentBalanceText = (TextView) view.findViewById(R.id.txtCurrentBalance);
                                TextView entryAmountText = (TextView) view.findViewById(R.id.txtEntryAmount);
                                TextView bounceText = (TextView) view.findViewById(R.id.txtBounce);
                                TextView payAmountText = (TextView) view.findViewById(R.id.txtPayAmount);
                                TextView entryFeeText = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);
                                // The balance binder and then the bonus binder each fill their
                                // TextView from the first item and return it, cast back to
                                // MatchContestResponse. The entry amount is then truncated to a
                                // whole number through intValue.
                                double entryAmount = ((MatchContestResponse) UiHelpers.bindMatchContestBonus(
                                        (MatchContestResponse) UiHelpers.bindMatchContestBalance(host.leagueStandings.get(0), currentBalanceText, host.leagueStandings, 0),
                                        bounceText, host.leagueStandings, 0)).getEntryAmount().intValue();
                                // The remaining-bonus binder uses that entry amount to fill the
                                // pay text. The entry amount it returns is truncated again before
                                // formatting.
                                entryAmountText.setText(DisplayUtils.formatDecimal(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(
                                        host.leagueStandings.get(0), entryAmount, payAmountText, host.leagueStandings, 0)).getEntryAmount().intValue()));
                                // The label always shows a count of one, because this branch is
                                // reached only when the user has exactly one team.
                                entryFeeText.setText("Contest Entry (".concat(DisplayUtils.formatDecimal(host.leagueStandings.get(0).getEntryFee().intValue()))
                                        .concat(" x ").concat("1").concat("):"));
                                AlertDialog dialog = builder.create();
                                // The listener is given the dialog it belongs to, along with the
                                // standings and ids it needs to perform the join.
                                confirmButton.setOnClickListener(new JoinConfirmClickListener(host, host.leagueStandings, contestId, matchId, dialog));
                                dialog.show();
                            } else {
                                // Every other count combination, for example 3 teams with 1 entry,
                                // also opens the join fragment.
                                ContestJoinFragment contestJoinFragment = new ContestJoinFragment("join", contestId, matchId);
                                host.activity.pushFragment(contestJoinFragment);
                            }
                        }
                    }
                }
            } else {
                // A non-OK status shows the server's own message in red.
                String message = contestResponse.getMessage();
                UiHelpers.setFantasyContestTextColor(host.activity, R.color.red, message);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(host.activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t) {
        if (!host.activity.isFinishing() && host.progressDialog != null) {

            host.progressDialog.dismiss();
        }
        // The progress dialog is closed before the host reports the error, so the spinner does not
        // remain over the error message.
        ContestListFragment6.showLoadError(host, t);
    }
}
