/*
 * Handles the reply to a contest lookup made from a ContestListFragment4 and routes the user based
 * on the first returned contest. Both outcomes first close the fragment's progress dialog, and a
 * failure goes to the fragment's load-error helper. A good reply chooses between a full-contest
 * notice, the shop, team selection, a one-team confirmation dialog, ContestCashFragment2 or team
 * creation by comparing the user's team and contest counts.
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

public class ContestJoinCallback11 implements ApiCallback<ContestInfo2> {
    /**
     * Shared with the fragment: this callback reads its activity, progress dialog and selected
     * tab, and overwrites its contestItems.
     */
    public final ContestListFragment4 fragment ;
    public final int contestId ;
    public final int mcmId ;


    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 model = response.body;
        // Dismissal is skipped when the activity is finishing or no dialog exists; onFailure
        // repeats the same guard.
        if (!this.fragment.activity.isFinishing() && this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }

        if (model != null) {
            if ("OK".equals(model.getStatus())) {
                // A new list replaces contestItems; every branch below reads only element 0, so
                // the reply must hold at least one contest.
                this.fragment.contestItems = new ArrayList<>();
                this.fragment.contestItems.addAll(model.getContests());
                // A team capacity equal to the joined count marks the contest full, and the list
                // is reloaded for the current tab.
                if (this.fragment.contestItems.get(0).getNoOfTeam().equals(this.fragment.contestItems.get(0).getJoinedTeam())) {
                    UiHelpers.setContestTextColor(this.fragment.activity, R.color.orange_1,"Contest is full.");
                    ContestListFragment4.loadContests(this.fragment, this.fragment.selectedTab);
                } else if(this.fragment.contestItems.get(0).getIsAmtLess()>0){
                    this.fragment.startActivity(new Intent(this.fragment.activity, ShopActivity.class));

                }else {     int my_team=this.fragment.contestItems.get(0).getMyTeams();
                    int my_contest=this.fragment.contestItems.get(0).getMyContest();

                    // With my_contest 0, more than one team (say 3) opens JoinContestFragment,
                    // exactly one team asks for confirmation, and any other mismatch, such as 3
                    // teams and 1 contest, also opens JoinContestFragment.
                    if(my_team!=my_contest){
                        if ((my_team>1) && my_contest==0){
                            this.fragment.activity.addFragment(new JoinContestFragment("join",contestId,mcmId));
                        }
                        else if((my_team==1) && my_contest==0){
                            View dialogView = LayoutInflater.from(fragment.activity)
                                    .inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                            dialogBuilder.setView(dialogView);
                            Button btn_join_contest_confirm = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                            TextView txt_current_balance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                            TextView txt_entry_amount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                            TextView txt_pay_amount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                            TextView txt_entry_fee = (TextView) dialogView.findViewById(R.id.txtConfirmContestEntryFee);

                            List<ContestInfo2> finalListData=this.fragment.contestItems;
                            // Each UiHelpers call takes a text view and returns a ContestInfo2 for
                            // the next step; intValue truncates the entry total, so 49.5 becomes
                            // 49.0.
                            double amt = ((ContestInfo2) UiHelpers.bindBalanceText(this.fragment.contestItems.get(0), txt_current_balance, this.fragment.contestItems, 0)).getTotalEntryAmt().intValue();
                            // The entry-fee label joins the fixed pieces shown with a count of
                            // "1", since only one team exists here.
                            txt_entry_fee.setText(UiHelpers.concatFormattedValues((ContestInfo2) UiHelpers.bindEntryAmount((ContestInfo2) UiHelpers.bindRemainingBonus(this.fragment.contestItems.get(0), amt, txt_pay_amount, this.fragment.contestItems, 0), txt_entry_amount, this.fragment.contestItems, 0), "Contest Entry (", " x ", "1", "):"));
                            final AlertDialog alertDialog = dialogBuilder.create();
                            // The dialog is created before the listener, because the listener is
                            // constructed with it.
                            btn_join_contest_confirm.setOnClickListener(new TeamCreateClickListener3(this.fragment, finalListData, contestId, mcmId, alertDialog));
                            alertDialog.show();
                        }else {
                            this.fragment.activity.addFragment(new JoinContestFragment("join",contestId,mcmId));
                        }
                    }else if(my_team>= this.fragment.contestItems.get(0).getUserMaxTeam()){
                        this.fragment.activity.addFragment(new ContestCashFragment2(contestId,mcmId));
                    }
                    else{
                    // Extras describe a new team: team_id "0", insert on, edit and clone off,
                    // empty teamNo, apply_join "yes", plus the static ContestMainActivity.matchId.
                    this.fragment.startActivity(new Intent(this.fragment.activity, CreateTeamActivity.class)
                            .putExtra("mcmid", mcmId)
                            .putExtra("msid", ContestMainActivity.matchId)
                            .putExtra("team_id", "0")
                            .putExtra("insertTEAM", true)
                            .putExtra("editTeam", false)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", "")
                            .putExtra("apply_join", "yes")
                            .putExtra("contest_id", contestId));}
                }
            } else {
                // A non-OK status shows the server's message in red; a null body shows "No
                // records." instead.
                String errorMessage = model.getMessage();
                UiHelpers.setContestTextColor(this.fragment.activity, R.color.red,errorMessage);
            }
        } else {
            UiHelpers.setContestTextColor(this.fragment.activity, R.color.red,"No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!this.fragment.activity.isFinishing() && this.fragment.progressDialog != null) {
            this.fragment.progressDialog.dismiss();
        }
        ContestListFragment4.showLoadError(this.fragment, t);
    }

    public ContestJoinCallback11(ContestListFragment4 fragment, int contestId, int mcmId) {
        this.fragment = fragment;
        this.contestId = contestId;
        this.mcmId = mcmId;
    }
}
