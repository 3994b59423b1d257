/*
 * Screen for confirming a private contest: it shows the chosen prize pool, team count and entry
 * amount, and when the view is created it requests the winning prize breakups for those values,
 * with BreakupListCallback handling the reply. Choosing a breakup records its count and index
 * through onBreakupSelected. The create button needs a positive count and a selected item before
 * it requests the user's contest limit. When the static pendingContestId is set, the next onResume
 * loads join details, which either sends the user to ShopActivity or opens a confirmation dialog.
 * Each request first shows the shared progress dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class CreatePrivateContestFragment2 extends Fragment implements ViewClickListener, ContestCountListener.BreakupListener {
    public TextView prizePoolView, teamsView, entryAmountView;
    public RecyclerView priceBreakupRecycler;
    /**
     * Source of the current selection for the create button; it must be set before that button is
     * pressed, because onViewClick reads it without a null check.
     */
    public BreakupAdapter breakupAdapter;
    public List<BreakupItem> priceBreakups;
    public String contestName;
    public int noTeams, prizePool, entryAmount;
    public boolean allowFriends;
    public ContestMainActivity contestActivity;
    public View rootView;
    public ProgressDialog progressDialog;
    /**
     * Join details from the last loadContestList reply; only the first element is read, by the
     * balance check and by joinContest.
     */
    public List<ContestJoinResult> contests;
    /**
     * Set by onBreakupSelected; a count of 0 blocks contest creation, and the index is passed on
     * to the confirmation dialog.
     */
    public int breakupCount=0, breakupIndex=0;
    /**
     * Static, so it is shared by every instance. onResume consumes it once: any value above 0
     * triggers loadContestList and is then reset to 0.
     */
    public static int pendingContestId = 0;

    public CreatePrivateContestFragment2() {
    }

    /**
     * Values passed here are kept only in fields. onSaveInstanceState saves them and onCreateView
     * reads them back, so they survive recreation through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public CreatePrivateContestFragment2(String contestName, int noTeams, int prizePool, int entryAmount, boolean allowFriends) {
        this.contestName=contestName;
        this.noTeams=noTeams;
        this.prizePool=prizePool;
        this.entryAmount=entryAmount;
        this.allowFriends=allowFriends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment; all later
        // code relies on contestActivity being set here.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_create_private_contest, container, false);
        // These header views are static fields of ContestMainActivity, so they must already exist
        // when this view is created.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(contestName);

        // The keys must match the ones written in onSaveInstanceState. Without saved state the
        // constructor values stay as they are.
        if (savedInstanceState != null) {
            contestName=savedInstanceState.getString("ContestName");
            noTeams=savedInstanceState.getInt("NoTeams");
            prizePool=savedInstanceState.getInt("PrizePool");
            entryAmount=savedInstanceState.getInt("EntryAmt");
            allowFriends=savedInstanceState.getBoolean("AllowFriends");
        }

        progressDialog = new ProgressDialog(contestActivity);
        prizePoolView= (TextView)rootView.findViewById(R.id.txtPricePoolPrivateContest);
        teamsView= (TextView)rootView.findViewById(R.id.txtTeamPrivateContest);
        entryAmountView=(TextView)rootView.findViewById(R.id.txtEntryPrivateContest);
        priceBreakupRecycler=(RecyclerView)rootView.findViewById(R.id.recyclerPrivatePriceBreakup);
        prizePoolView.setText(DisplayUtils.formatInteger(prizePool));
        entryAmountView.setText(DisplayUtils.formatInteger(entryAmount));
        teamsView.setText(DisplayUtils.formatInteger(noTeams));
        priceBreakupRecycler.setLayoutManager(new LinearLayoutManager(contestActivity));

        // The progress dialog is shown only while the activity is not finishing, because adding a
        // window to a finishing activity can fail.
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // The client is built from two stored preference strings, and the query uses the stored
        // user id; each defaults to empty when absent.
        ApiCall<PriceBreakupResponse> getContestsCall = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getWinningPriceBreakUp(contestName,"APP",noTeams,prizePool,entryAmount,PrefsManager.getInstance().getString("user_id", ""),1);
        // The call is asynchronous, so this method returns the view before the breakup list
        // arrives.
        getContestsCall.enqueue(new BreakupListCallback(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is cleared right after the request is queued, so a later onResume does not load
        // the same contest twice.
        if (pendingContestId > 0) {
            loadContestList(pendingContestId);
            pendingContestId = 0;
        }
    }

    @Override
    public void onViewClick(View view) {
        int vID = view.getId();
        switch (vID) {
            case R.id.btnCreatePrivateContest:
                List<BreakupItem> selectedBreakups = breakupAdapter.getSelectedItems();
                // Both checks are needed: breakupCount comes from the last breakup selected, while
                // the adapter reports what is selected right now.
                if (breakupCount>0 && selectedBreakups.size()>0){
                    if (!contestActivity.isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    }

                    ApiCall<StatusResponse> getContestsCall = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getMyContestLimit(PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.fixtureId,1);
                    // ContestJoinCallback6 gets this fragment so it can handle the contest-limit
                    // reply.
                    getContestsCall.enqueue(new ContestJoinCallback6(this));
                }
                else {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "Please choose any one price breakup");
                }
                break;
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The keys are read back in onCreateView and must stay identical.
        savedInstanceState.putString("ContestName", contestName);
        savedInstanceState.putInt("NoTeams", noTeams);
        savedInstanceState.putInt("PrizePool", prizePool);
        savedInstanceState.putInt("EntryAmt", entryAmount);
        savedInstanceState.putBoolean("AllowFriends", allowFriends);
    }


    @Override
    public void onBreakupSelected(FlaggedRecord item) {
        breakupAdapter.getSelectedItems();
        // Both values arrive as strings, and parseInt throws NumberFormatException if either is
        // not a plain integer; for example, "3" gives 3 but "3.0" throws.
        breakupCount = Integer.parseInt(item.getCount());
        breakupIndex = Integer.parseInt(item.getId());

    }

    /**
     * Called from onResume with the pending contest id. That id is not sent in the request, which
     * carries only the fixture id, the user id and the entry, team and prize values; the id is
     * passed through to joinContest instead.
     */
    public final void loadContestList(int contestId) {
        if (!contestActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        ApiCall<ContestJoinResult> getContestsCall = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getJoinDetails(ContestMainActivity.fixtureId,PrefsManager.getInstance().getString("user_id", ""),entryAmount,noTeams,prizePool,"",1);
        getContestsCall.enqueue(new ApiCallback<ContestJoinResult>() {
            @Override
            public void onResponse(ApiCall<ContestJoinResult> call, ApiResponse9<ContestJoinResult> response) {

                ContestJoinResult contestList = response.body;
                // The dialog is dismissed before the body is checked, so it closes on every reply,
                // including one with an empty body.
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                if (contestList!=null) {
                    if ("OK".equals(contestList.getStatus())) {
                        // A new list replaces any earlier reply; getResult must hold at least one
                        // element, because get(0) on an empty list throws
                        // IndexOutOfBoundsException.
                        contests = new ArrayList<>();
                        contests.addAll(contestList.getResult());
                        // A positive getIsAmtLess sends the user to ShopActivity instead of
                        // joining; a value of 0 or less moves on to the timer check.
                        if (contests.get(0).getIsAmtLess()>0){
                            Intent getToWalletIntent = new Intent(contestActivity, ShopActivity.class);
                            CreatePrivateContestFragment2.this.startActivity(getToWalletIntent);
                        }
                        else {
                            // The join is refused only when the timer text equals "0 sec left",
                            // ignoring case; any other text, such as "1 sec left", opens the
                            // confirmation dialog.
                            if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                                joinContest(contestId,breakupIndex,contestActivity);
                            } else {
                                UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "Sorry, you're out of time");
                                // The activity is closed after the message is shown, which ends
                                // this flow.
                                contestActivity.finish();
                            }
                        }
                    } else {
                        // Any status other than exactly "OK" shows the server's message in red.
                        String message = contestList.getMessage();
                        UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, message);
                    }
                }
                else {
                    UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }
            @Override
            public void onFailure(ApiCall<ContestJoinResult> call, Throwable t) {
                if (!contestActivity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                showError(CreatePrivateContestFragment2.this, t);
            }
        });
    }

    /**
     * Builds a confirmation dialog from the first join result, showing the balance, the entry
     * amount, the bonus and the amount to pay.
     */
    private void joinContest(int contestId, int index, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View alertDialog = inflater.inflate(R.layout.bs_dialog_confirmation, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
        builder.setView(alertDialog);

        Button confirmButton = (Button) alertDialog.findViewById(R.id.btnJoinContestConfirm);
        TextView currentBalance = (TextView) alertDialog.findViewById(R.id.txtCurrentBalance);
        // This local entryAmount hides the field of the same name inside this method.
        TextView entryAmount = (TextView) alertDialog.findViewById(R.id.txtEntryAmount);
        TextView bounceAmount = (TextView) alertDialog.findViewById(R.id.txtBounce);
        TextView payAmount = (TextView) alertDialog.findViewById(R.id.txtPayAmount);

        currentBalance.setText(DisplayUtils.formatDecimal(contests.get(0).getCurrentBalance()));
        entryAmount.setText(DisplayUtils.formatInteger(contests.get(0).getEntryAmt()));
        bounceAmount.setText(DisplayUtils.formatDecimal(contests.get(0).getDBonusAmt()));
        // The amount to pay is the entry minus the bonus; for example, an entry of 50 with a bonus
        // of 10.5 shows 39.5.
        payAmount.setText(DisplayUtils.formatDecimal((contests.get(0).getEntryAmt()-contests.get(0).getDBonusAmt())));

        // The dialog is created before the listener so the listener can receive this exact dialog,
        // together with the contest id and the breakup index.
        AlertDialog finalDialog = builder.create();
        confirmButton.setOnClickListener(new ContestCreateClickListener(this, contestId,index, finalDialog));
        finalDialog.show();
    }

    /**
     * A static helper that takes the fragment as an argument, so the anonymous callback can call
     * it; the message depends only on the exception type.
     */
    public static void showError(CreatePrivateContestFragment2 fragment, Throwable t) {
        String msg;
        int messageColor;

        if (t instanceof IOException) {
            // SocketTimeoutException is a subclass of IOException, so it has to be tested inside
            // this branch: a timeout gets the generic message, while other I/O errors ask the user
            // to check the connection.
            if (t instanceof SocketTimeoutException) {
                msg = "Oops something went wrong";
                messageColor=fragment.contestActivity.getResources().getColor(R.color.red);
            } else {
                msg = "Please check your internet connection..";
                messageColor=fragment.contestActivity.getResources().getColor(R.color.red);
            }
        } else {
            msg = "Oops something went wrong";
            messageColor=fragment.contestActivity.getResources().getColor(R.color.red);
        }

        // Every path shows the message in red, taken from the activity's resources.
        ToastUtils.show(msg, messageColor);
    }
}
