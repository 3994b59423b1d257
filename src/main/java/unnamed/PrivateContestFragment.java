/*
 * Screen for creating a private contest from a name, team count, prize pool and entry amount. When
 * the view is built, the screen shows these values and asks the API for the winning price breakup
 * list, which BreakupListCallback handles. Choosing a breakup sets the min and max amounts. The
 * create button then requests the user's teams, which PrivateTeamsCallback handles. joinContest
 * confirms the join with the server and shows a balance and bonus confirmation dialog. The
 * fragment writes into ContestMainActivity's static header and icon views and uses its static
 * fixtureId and timerText.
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
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class PrivateContestFragment extends Fragment implements ViewClickListener, ContestCountListener.BreakupListener {
    public String contestName;
    /**
     * minBreakupAmount and maxBreakupAmount come from the selected breakup's id and count; a
     * minimum of 0 means nothing is chosen and blocks creation.
     */
    public int numberOfTeams, minBreakupAmount = 0, maxBreakupAmount = 0;
    /**
     * Static, so it is shared by every instance; onResume consumes any positive value once.
     */
    public static int pendingJoinContestId;
    public int prizePool, entryAmount;
    public boolean allowFriends;
    public RecyclerView priceBreakupRecycler;
    public List<BreakupItem> priceBreakups;
    public TextView prizePoolText, teamsText, entryAmountText;
    public ContestMainActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Replaced with a fresh list on each OK join response; only its first element is read.
     */
    public List<ContestResponse5> contestTeams;
    public View rootView;
    public BreakupAdapter priceBreakupAdapter;


    /**
     * Needed so the framework can recreate the fragment; in that case the fields are refilled from
     * the saved state in onCreateView.
     */
    public PrivateContestFragment() {
    }

    /**
     * Values given here exist only in fields, so onSaveInstanceState must store them or they are
     * lost on recreation.
     */
    @SuppressLint("ValidFragment")
    public PrivateContestFragment(String contestName, int numberOfTeams, int prizePool, int entryAmount, boolean allowFriends) {
        this.contestName = contestName;
        this.numberOfTeams = numberOfTeams;
        this.prizePool = prizePool;
        this.entryAmount = entryAmount;
        this.allowFriends = allowFriends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value from requireActivity() must be a ContestMainActivity, or the cast throws
        // ClassCastException.
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.bs_fragment_create_private_contest, container, false);

        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        // Saved values replace whatever the constructor set, which is empty after a recreation.
        if (savedInstanceState != null) {
            contestName = savedInstanceState.getString("ContestName");
            numberOfTeams = savedInstanceState.getInt("NoTeams");
            prizePool = savedInstanceState.getInt("PrizePool");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            allowFriends = savedInstanceState.getBoolean("AllowFriends");
        }
        ContestMainActivity.headerText.setText(contestName);
        // Needs activity to be set already; it is assigned in onCreate.
        progressDialog = new ProgressDialog(activity);

        prizePoolText = rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamsText = rootView.findViewById(R.id.txtTeamPrivateContest);
        entryAmountText = rootView.findViewById(R.id.txtEntryPrivateContest);
        priceBreakupRecycler = rootView.findViewById(R.id.recyclerPrivatePriceBreakup);

        // The three values are shown through DisplayUtils.formatInteger before the server returns
        // anything.
        prizePoolText.setText(DisplayUtils.formatInteger(prizePool));
        entryAmountText.setText(DisplayUtils.formatInteger(entryAmount));
        teamsText.setText(DisplayUtils.formatInteger(numberOfTeams));

        priceBreakupRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // The dialog is shown only while the activity is not finishing, since showing it on a
        // finishing activity can fail.
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        // Request values, in order: contest name, "APP", team count, prize pool, entry amount,
        // stored user id and 1. Missing preferences fall back to empty strings, and the response
        // goes to BreakupListCallback, which holds this fragment.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getWinningPriceBreakUp(
                contestName, "APP", numberOfTeams, prizePool, entryAmount, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new BreakupListCallback(this));
        return rootView;
    }

    /**
     * The keys must match the ones read back in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("ContestName", contestName);
        savedInstanceState.putInt("NoTeams", numberOfTeams);
        savedInstanceState.putInt("PrizePool", prizePool);
        savedInstanceState.putInt("EntryAmt", entryAmount);
        savedInstanceState.putBoolean("AllowFriends", allowFriends);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is reset to 0 right after use, so a pending join runs on one resume only.
        if (pendingJoinContestId > 0) {
            joinContest(pendingJoinContestId);
            pendingJoinContestId = 0;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnCreatePrivateContest:
                // Creation needs both a positive minimum from onBreakupSelected and at least one
                // item selected in the adapter; otherwise a red prompt is shown.
                List<BreakupItem> selectedBreakups = priceBreakupAdapter.getSelectedItems();
                if (minBreakupAmount > 0 && selectedBreakups.size() > 0) {
                    if (!activity.isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    }

                    // Asks for the user's teams in the current fixture; PrivateTeamsCallback takes
                    // it from there.
                    ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getUserTeams(PrefsManager.getInstance().getString("user_id", ""),
                            ContestMainActivity.fixtureId, 1)
                            .enqueue(new PrivateTeamsCallback(this));
                } else {
                    UiHelpers.setBsContestTextColor(activity, R.color.red, "Please choose any one price breakup");
                }

                break;
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
        }
    }


    @Override
    public void onBreakupSelected(FlaggedRecord priceBreakupReward) {
        priceBreakupAdapter.getSelectedItems();
        // Integer.parseInt throws NumberFormatException for non-numeric text; an id of "100" and a
        // count of "500" give a minimum of 100 and a maximum of 500.
        this.minBreakupAmount = Integer.parseInt(priceBreakupReward.getId());
        this.maxBreakupAmount = Integer.parseInt(priceBreakupReward.getCount());
    }

    /**
     * Shows the progress dialog, then sends the join confirmation; the response decides between an
     * error message, the shop, a time-out exit or a confirmation dialog.
     */
    public final void joinContest(final int contestId) {
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // contestId is not part of this request; it is only passed on to
        // JoinContestConfirmListener. The empty string and 1 are sent as given.
        ApiCall<ContestResponse5> call = ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).confirmJoinPrivateContest(ContestMainActivity.fixtureId,
                PrefsManager.getInstance().getString("user_id", ""),
                entryAmount,
                numberOfTeams,
                prizePool, "", 1);

        call.enqueue(new ApiCallback<ContestResponse5>() {
            @Override
            public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
                // A null body, for example from an error response, falls through to "No records.".
                ContestResponse5 elem = response.body;
                // The progress dialog is dismissed before any branch, so every outcome clears it.
                if (!PrivateContestFragment.this.activity.isFinishing()) {
                    if (PrivateContestFragment.this.progressDialog != null) {
                        PrivateContestFragment.this.progressDialog.dismiss();
                    }
                }

                if (elem != null) {

                    String status = elem.getStatus();
                    if ("OK".equals(status)) {
                        contestTeams = new ArrayList<>();
                        contestTeams.addAll(elem.getResult());
                        // Only the first result is read; an empty list shows "No records.". A
                        // positive isAmtLess opens the shop instead of the confirmation.
                        if (contestTeams.isEmpty()) {
                            UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
                        } else if (contestTeams.get(0).getIsAmtLess() > 0) {
                            startActivity(new Intent(activity, ShopActivity.class));
                        } else {

                            // The timer's text is compared case-insensitively; once it reads "0
                            // sec left", joining is refused and the activity closes.
                            if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                                UiHelpers.setBsContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                                activity.finish();
                            } else {
                                // maxBreakupAmount is copied when the response arrives, so a later
                                // breakup change does not alter this dialog's join.
                                final int finalLeagueId = contestId;
                                final int finalMaxBreakupAmount = maxBreakupAmount;
                                View viewInflated = LayoutInflater.from(activity).inflate(R.layout.bs_dialog_confirmation, null);
                                // Built with the framework AlertDialog and the custom dialog
                                // theme, using the inflated confirmation layout as its content.
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                                builder.setView(viewInflated);

                                Button confirm = (Button) viewInflated.findViewById(R.id.btnJoinContestConfirm);
                                TextView currentBalance = (TextView) viewInflated.findViewById(R.id.txtCurrentBalance);
                                // This local entryAmount hides the field of the same name for the
                                // rest of the block.
                                TextView entryAmount = (TextView) viewInflated.findViewById(R.id.txtEntryAmount);
                                TextView bounce = (TextView) viewInflated.findViewById(R.id.txtBounce);
                                TextView payAmount = (TextView) viewInflated.findViewById(R.id.txtPayAmount);


                                currentBalance.setText(DisplayUtils.formatDecimal(contestTeams.get(0).getCurrentBalance()));
                                entryAmount.setText(DisplayUtils.formatInteger(contestTeams.get(0).getEntryAmt()));
                                bounce.setText(DisplayUtils.formatDecimal(contestTeams.get(0).getDBonusAmt()));
                                // The amount to pay is the entry minus the bonus; an entry of 50
                                // with a bonus of 5 shows 45.
                                payAmount.setText(DisplayUtils.formatDecimal(contestTeams.get(0).getEntryAmt() - contestTeams.get(0).getDBonusAmt()));


                                final android.app.AlertDialog alertDialog = builder.create();
                                // The listener gets the contest id, the copied maximum and the
                                // dialog.
                                confirm.setOnClickListener(new JoinContestConfirmListener(PrivateContestFragment.this, finalLeagueId, finalMaxBreakupAmount, alertDialog));

                                alertDialog.show();

                            }
                        }

                    } else {
                        // Any status other than "OK" shows the server's own message in red.
                        String message = elem.getMessage();
                        UiHelpers.setBsContestTextColor(activity, R.color.red, message);
                    }
                } else {
                    UiHelpers.setBsContestTextColor(activity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
                if (!PrivateContestFragment.this.activity.isFinishing()) {
                    if (PrivateContestFragment.this.progressDialog != null) {
                        PrivateContestFragment.this.progressDialog.dismiss();
                    }
                }
                // The error toast is chosen by the type of the Throwable.
                showJoinError(PrivateContestFragment.this, t);
            }
        });
    }

    /**
     * An IOException other than a SocketTimeoutException shows the connection message; timeouts,
     * other errors and null show the generic one. SocketTimeoutException is itself an IOException,
     * which is why it is excluded.
     */
    public static void showJoinError(PrivateContestFragment fragment, Throwable throwable) {
        if (throwable != null && (throwable instanceof IOException) && !(throwable instanceof SocketTimeoutException))
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        else
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
    }
}
