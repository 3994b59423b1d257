/*
 * Screen for creating a weekly private contest: it shows the prize pool, entry amount and team
 * count it was built with, loads a winning price breakup list, and lets the user pick one breakup
 * before creating. onCreateView sends the breakup request, onBreakupSelected records the chosen
 * min and max teams, and the create button starts a user-teams request handled by
 * ContestJoinCallback. joinContest confirms the join with the server and opens a confirmation
 * dialog; onResume runs it for a contest id left in the static pendingContestId.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PrivateContestFragment2 extends Fragment implements ViewClickListener, ContestCountListener.BreakupListener {

    /**
     * Shared by every instance; a positive value makes the next onResume join that contest, after
     * which it is reset to 0.
     */
    public static int pendingContestId;

    public View rootView;
    public String contestName;
    public int noTeams, prizePool, entryAmount;
    public boolean allowFriends;
    public TextView prizePoolText, entryAmountText, teamCountText;
    public RecyclerView priceBreakupList;
    public BreakupAdapter priceBreakupAdapter;
    public List<BreakupItem> priceBreakups;
    public int selectedMinTeams = 0, selectedMaxTeams = 0;
    public WeeklyContestActivity activity;
    public List<ContestInfo2> contestItems;

    public ProgressDialog progressDialog;

    /**
     * Non-timeout IOExceptions such as a refused connection get the connectivity message; a
     * SocketTimeoutException or any other throwable gets the generic one, both tinted red.
     */
    public static void showError(PrivateContestFragment2 fragment, Throwable throwable) {
        int messageId;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            messageId = R.color.red;
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(messageId));
        } else {
            messageId = R.color.red;
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(messageId));
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.cw_fragment_create_private_contest, container, false);
        // The activity's header views are static and shared, so this screen hides the wallet and
        // info icons and sets its own title.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.infoIcon.setVisibility(View.GONE);
        WeeklyContestActivity.headerText.setText(contestName);
        // After recreation the framework uses the no-argument constructor, so the five values are
        // read back from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {

            contestName = savedInstanceState.getString("ContestName");
            noTeams = savedInstanceState.getInt("NoTeams");
            prizePool = savedInstanceState.getInt("PrizePool");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            allowFriends = savedInstanceState.getBoolean("AllowFriends");
        }
        // Relies on activity from onCreate, which runs before onCreateView.
        progressDialog = new ProgressDialog(activity);
        prizePoolText = rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamCountText = rootView.findViewById(R.id.txtTeamPrivateContest);
        entryAmountText = rootView.findViewById(R.id.txtEntryPrivateContest);
        priceBreakupList = rootView.findViewById(R.id.recyclerPrivatePriceBreakup);
        prizePoolText.setText(DisplayUtils.formatInteger(prizePool));
        entryAmountText.setText(DisplayUtils.formatInteger(entryAmount));
        teamCountText.setText(DisplayUtils.formatInteger(noTeams));
        priceBreakupList.setLayoutManager(new LinearLayoutManager(activity));

        // progressDialog was just assigned, so the dialog is shown before the breakup request is
        // queued; the reply goes to BreakupListCallback.
        if (progressDialog != null) {

            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWinningPriceBreakUp(contestName, "APP", noTeams, prizePool, entryAmount, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new BreakupListCallback(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        WeeklyContestActivity.headerText.setText(contestName);
        // Example: pendingContestId 12 triggers joinContest(12) and is then reset to 0, so a later
        // resume does not join again.
        if (pendingContestId > 0) {
            joinContest(pendingContestId);
            pendingContestId = 0;
        }
    }

    @Override
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnCreatePrivateContest) {
            // Creation needs a min team count above 0 from onBreakupSelected and at least one
            // selected item; otherwise a red hint is shown and no request is made.
            List<BreakupItem> selectedItems = priceBreakupAdapter.getSelectedItems();
            if (selectedMinTeams > 0 && selectedItems.size() > 0) {

                if (progressDialog != null) {

                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                // This request builds its client through UiHelpers.createPairEntry rather than
                // ApiClient3, and the user id falls back to an empty string.
                UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getWeeklyUserTeams(PrefsManager.getInstance().getString("user_id", ""), WeeklyContestActivity.gameWeekId, 1)
                        .enqueue(new ContestJoinCallback(this));

            } else {
                UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Please choose any one price breakup");
            }
        } else if (viewId == R.id.imgMenuItem) {
            activity.onBackPressed();
        }
    }

    /**
     * Passes the contest settings in directly; the framework cannot call this on recreation, which
     * is why onSaveInstanceState stores them.
     */
    @SuppressLint("ValidFragment")
    public PrivateContestFragment2(String contestName, int noTeams, int prizePool, int entryAmount, boolean allowFriends) {
        this.contestName = contestName;
        this.noTeams = noTeams;
        this.prizePool = prizePool;
        this.entryAmount = entryAmount;
        this.allowFriends = allowFriends;
    }

    public PrivateContestFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a WeeklyContestActivity; every later use of
        // activity depends on this cast.
        activity = (WeeklyContestActivity) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("ContestName", contestName);
        outState.putInt("NoTeams", noTeams);
        outState.putInt("PrizePool", prizePool);
        outState.putInt("EntryAmt", entryAmount);
        outState.putBoolean("AllowFriends", allowFriends);
    }

    @Override
    public void onBreakupSelected(FlaggedRecord selectedItem) {
        priceBreakupAdapter.getSelectedItems();
        // The record's id and count must be integer strings: id "2" and count "10" give min 2 and
        // max 10, and non-numeric text throws NumberFormatException.
        selectedMinTeams = Integer.parseInt(selectedItem.getId());
        selectedMaxTeams = Integer.parseInt(selectedItem.getCount());
    }



    public final void joinContest(int contestId) {
        if (progressDialog != null) {

            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Sends the current game week, user id, entry amount, team count and prize pool with an
        // empty string argument; the reply is handled inline below.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).confirmWeeklyPrivateContestJoin(WeeklyContestActivity.gameWeekId, PrefsManager.getInstance().getString("user_id", ""), entryAmount, noTeams, prizePool, "", 1).enqueue(new ApiCallback<ContestInfo2>() {
            @Override
            public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
                ContestInfo2 contestInfo = response.body;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (contestInfo != null) {
                    // Only an "OK" status continues; any other status shows the server's own
                    // message in red.
                    if ("OK".equals(contestInfo.getStatus())) {
                        contestItems = new ArrayList<>();
                        // Everything below reads the first contest, so an empty contest list
                        // throws IndexOutOfBoundsException at get(0).
                        contestItems.addAll(contestInfo.getContests());
                        // A positive isAmtLess sends the user to ShopActivity instead of showing
                        // the confirmation.
                        if (contestItems.get(0).getIsAmtLess() > 0) {
                            startActivity(new Intent(activity, ShopActivity.class));
                        } else {
                            // When the shared timer text reads "0 sec left", ignoring case,
                            // joining is refused and the activity closes.
                            if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                                UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                                activity.finish();
                            } else {
                                PrivateContestFragment2 fragment = PrivateContestFragment2.this;
                                // The max teams from the chosen breakup is captured here and
                                // handed to JoinConfirmClickListener with contestId and the
                                // dialog.
                                int maxTeams = fragment.selectedMaxTeams;
                                View dialogView = LayoutInflater.from(fragment.activity)
                                        .inflate(R.layout.cw_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity,
                                        R.style.CustomDialogTheme);
                                builder.setView(dialogView);
                                Button joinButton = dialogView.findViewById(R.id.btnJoinContestConfirm);
                                TextView balanceText = dialogView.findViewById(R.id.txtCurrentBalance);
                                TextView entryText = dialogView.findViewById(R.id.txtEntryAmount);
                                TextView bonusText = dialogView.findViewById(R.id.txtBounce);
                                TextView payText = dialogView.findViewById(R.id.txtPayAmount);
                                balanceText.setText(DisplayUtils.formatDecimal(fragment.contestItems.get(0).getCurrentBalance()));
                                entryText.setText(DisplayUtils.formatInteger(fragment.contestItems.get(0).getEntryAmount().intValue()));
                                bonusText.setText(DisplayUtils.formatDecimal(fragment.contestItems.get(0).getDBonusAmt()));
                                double entry = fragment.contestItems.get(0).getEntryAmount().intValue();
                                // showDifferenceAlert receives the first contest, its entry amount
                                // as a double, payText and the builder, and returns the dialog
                                // that is shown.
                                AlertDialog confirmDialog = UiHelpers.showDifferenceAlert(fragment.contestItems.get(0), entry, payText, builder);
                                joinButton.setOnClickListener(new JoinConfirmClickListener(fragment, contestId, maxTeams, confirmDialog));
                                confirmDialog.show();
                            }
                        }
                    } else {
                        String message = contestInfo.getMessage();

                        UiHelpers.setWeeklyContestTextColor(activity, R.color.red, message);
                    }
                } else {

                    UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
                // A failed call also hides the dialog before showError picks the message.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                showError(PrivateContestFragment2.this, t);
            }
        });
    }
}
