/*
 * Screen for creating a private contest from a name, team count, prize pool, entry amount and
 * friends flag. On view creation it shows these values and requests the winning price breakups.
 * The user picks a breakup through onBreakupSelected, and the create button then fetches the
 * user's teams. joinContest sends the private join request and, if the balance and timer allow,
 * shows a confirmation dialog whose button TeamCreateClickListener handles. A positive static
 * pendingContestId makes the next onResume call joinContest, and every request reuses one progress
 * dialog.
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
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivateContestFragment3 extends Fragment implements ViewClickListener,
        ContestCountListener.BreakupListener {
    /**
     * Set in onCreate, so onCreateView, the network callbacks and showError can all use it.
     */
    public ContestMainActivity activity;
    /**
     * Created in onCreateView and shared by the breakup, teams and join requests; each one reshows
     * it with the same message.
     */
    public ProgressDialog progressDialog;
    public View rootView;
    public TextView prizePoolText, teamText, entryText;
    public RecyclerView priceBreakupList;
    public String contestName;
    public BreakupAdapter priceBreakupAdapter;
    /**
     * Restored from the saved bundle on recreation and sent unchanged in both the breakup request
     * and the join request.
     */
    public int noTeams, prizePool, entryAmount;
    public boolean allowFriends;
    /**
     * Both stay 0 until onBreakupSelected runs. The create button treats an id of 0 as no choice,
     * and the count is later handed to TeamCreateClickListener.
     */
    public int selectedBreakupId = 0;
    public int selectedBreakupCount = 0;
    /**
     * Static, so it is shared by all instances. onResume consumes it once.
     */
    public static int pendingContestId;
    public List<ContestInfo2> contests;
    public List<BreakupItem> priceBreakups;

    //Default Constructor
    public PrivateContestFragment3() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation these
     * values come only from the bundle read in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public PrivateContestFragment3(String contestName, int noTeams, int prizePool, int
            entryAmount, boolean allowFriends) {
        this.contestName = contestName;
        this.noTeams = noTeams;
        this.prizePool = prizePool;
        this.entryAmount = entryAmount;
        this.allowFriends = allowFriends;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        // The cast requires requireActivity() to return a ContestMainActivity.
        activity = (ContestMainActivity) requireActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_create_private_contest, container, false);
        // Hide the header icons
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(contestName);

        // The keys must match those written in onSaveInstanceState; a missing key gives null or 0.
        if (savedInstanceState != null) {
            contestName = savedInstanceState.getString("ContestName");
            noTeams = savedInstanceState.getInt("NoTeams");
            prizePool = savedInstanceState.getInt("PrizePool");
            entryAmount = savedInstanceState.getInt("EntryAmt");
            allowFriends = savedInstanceState.getBoolean("AllowFriends");

        }
        progressDialog = new ProgressDialog(activity);
        prizePoolText = (TextView) rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamText = (TextView) rootView.findViewById(R.id.txtTeamPrivateContest);
        entryText = (TextView) rootView.findViewById(R.id.txtEntryPrivateContest);
        priceBreakupList = (RecyclerView) rootView.findViewById(R.id.recyclerPrivatePriceBreakup);
        prizePoolText.setText(DisplayUtils.formatInteger(prizePool));
        entryText.setText(DisplayUtils.formatCompactNumber(entryAmount));
        teamText.setText(DisplayUtils.formatInteger(noTeams));
        priceBreakupList.setLayoutManager(new LinearLayoutManager(activity));


        // Touches outside cannot close the dialog, so the user waits on the breakup request.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The credentials come from the stored someStringH and someStringUC prefs, and the user id
        // defaults to "0". The reply goes to ContestTeamsCallback, which receives this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getWinningPriceBreakUp(contestName, "APP", noTeams, prizePool, entryAmount, PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ContestTeamsCallback(this));

        return rootView;
    }


    /**
     * Writes the five creation values under the keys that onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("ContestName", contestName);
        outState.putInt("NoTeams", noTeams);
        outState.putInt("PrizePool", prizePool);
        outState.putInt("EntryAmt", entryAmount);
        outState.putBoolean("AllowFriends", allowFriends);
    }

    @Override
    public void onResume() {
    	super.onResume();
        // Set the heading
        ContestMainActivity.headerText.setText(contestName);
        // Consumes the static id once: for pendingContestId 7, joinContest(7) runs and the field
        // goes back to 0, so later resumes of any instance do not join again. The value becomes
        // joinContest's teamId.
        if (pendingContestId > 0) {
            joinContest(pendingContestId);
            pendingContestId = 0;
        }
    }

    @Override
    public void onBreakupSelected(FlaggedRecord item) {
        List<BreakupItem> breakups = priceBreakupAdapter.getItems();
        selectedBreakupId = Integer.parseInt(item.getId());
        selectedBreakupCount = Integer.parseInt(item.getCount());
    }

    /**
     * Implementation of onViewClick
     **/
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
        	//Menu icon click listener
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            // Create new contest click listener
            case R.id.btnCreatePrivateContest:
                // priceBreakupAdapter must be set before this click because its items are read
                // here. The create step also needs a selected id above 0 and a non-empty list.
                List<BreakupItem> breakups = priceBreakupAdapter.getItems();
                if (selectedBreakupId > 0 && breakups.size() > 0) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    // Fetches the user's teams for ContestMainActivity.matchId; JoinTeamCallback
                    // receives this fragment to continue the flow.
                    UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getUserTeams(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.matchId, 1).enqueue(new JoinTeamCallback(this));
                } else {
                    String msg = "Please choose any one price breakup";
                    UiHelpers.setContestTextColor(activity, R.color.red, msg);
                }
                break;
        }
    }

    /**
     * On successful private contest creating the contest join call
     **/
    public final void joinContest(final int teamId) {
        // Shows the shared dialog, then asks the server to confirm the private join with the
        // current entry, team and prize values. teamId is not sent and is kept only for the
        // confirm button.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).confirmPrivateContestJoin(ContestMainActivity.matchId, PrefsManager.getInstance().getString("user_id", ""), entryAmount, noTeams, prizePool, "", 1).enqueue(new ApiCallback<ContestInfo2>() {
            @Override
            public void onResponse(
                    ApiCall<ContestInfo2> call,
                    ApiResponse9<ContestInfo2> response) {
                // The dialog closes on every reply before the body is inspected, including when
                // the body is null.
                ContestInfo2 data = response.body;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (data != null) {
                    if ("OK".equals(data.getStatus())) {
                        contests = new ArrayList<>();
                        // Only the first contest is read, so an OK reply must carry at least one.
                        contests.addAll(data.getContests());
                        // A positive isAmtLess flag sends the user to the shop instead of joining.
                        if (contests.get(0).getIsAmtLess().intValue() > 0) {
                            startActivity(new Intent(activity, ShopActivity.class));
                        } else {
                            // Compares the shared timer text ignoring case; at "0 sec left" the
                            // join is refused and the whole activity finishes.
                            if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                                String strMsg = "Sorry, you're out of time";
                                UiHelpers.setContestTextColor(activity, R.color.red, strMsg);
                                activity.finish();
                            } else {
                                View dialogView = LayoutInflater.from(activity)
                                        .inflate(R.layout.cw_dialog_confirmation, null);
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                        R.style.CustomDialogTheme);
                                builder.setView(dialogView);
                                Button btnConfirm = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                                TextView txtCurrentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
                                TextView txtEntryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
                                TextView txtBonus = (TextView) dialogView.findViewById(R.id.txtBounce);
                                TextView txtPayAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);
                                // The balance and bonus are shown as decimals and the entry amount
                                // as an integer.
                                txtCurrentBalance.setText(DisplayUtils.formatDecimal(contests.get(0).getCurrentBalance()));
                                txtEntryAmount.setText(DisplayUtils.formatInteger(contests.get(0).getEntryAmount().intValue()));
                                txtBonus.setText(DisplayUtils.formatDecimal(contests.get(0).getBonusAmount()));
                                // The whole-number entry amount, widened to double, goes with the
                                // contest and txtPayAmount to showDifferenceAlert, which builds
                                // the dialog from builder.
                                double entryValue = contests.get(0).getEntryAmount().intValue();
                                AlertDialog dialog = UiHelpers.showDifferenceAlert(contests.get(0), entryValue, txtPayAmount, builder);
                                // The confirm button receives this fragment, the teamId given to
                                // joinContest, the chosen breakup count and the dialog.
                                btnConfirm.setOnClickListener(new TeamCreateClickListener(PrivateContestFragment3.this, teamId, selectedBreakupCount, dialog));
                                dialog.show();
                            }
                        }
                    } else {
                        String	msg = data.getMessage();
                        UiHelpers.setContestTextColor(activity, R.color.red, msg);
                    }
                } else {
                    String	strMsg = "No records.";
                    UiHelpers.setContestTextColor(activity, R.color.red, strMsg);
                }
            }

            @Override
            public void onFailure(ApiCall<ContestInfo2> call, Throwable e) {
                // Failures also close the dialog before showError picks a message.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showError(PrivateContestFragment3.this, e);
            }
        });
    }
    public static void showError(PrivateContestFragment3 ref, Throwable throwable){
        // A null ref throws NullPointerException before any message is chosen.
        Objects.requireNonNull(ref);
        String message;
        int fontColor;
        // UnknownHostException, being an IOException, gets the connection message.
        // SocketTimeoutException is also an IOException but falls through to the generic one; both
        // messages are red.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
            fontColor = ref.activity.getResources().getColor(R.color.red);
        } else {

            message = "Oops something went wrong";
            fontColor = ref.activity.getResources().getColor(R.color.red);

        }
        ToastUtils.show(message, fontColor);
    }
}
