/*
 * Lists the draft contests for one match and time slot in a 1-on-1 tab and a practice tab, and
 * handles joining them. onActivityCreated reads the slot identifiers from the fragment arguments
 * and wires the tabs, sort spinner, list and swipe refresh. loadDrafts requests the contests with
 * those identifiers and passes the fragment to DraftListCallback. filterContests rebuilds the list
 * from the shared contests field for the chosen tab. onJoinContest asks the server to confirm a
 * join, then reloads, opens the shop, warns or shows a payment dialog, while DeadlineTimer updates
 * the remaining-time text.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DraftListFragment extends Fragment implements ViewClickListener,ContestListAdapter.ContestClickListener
{

    /**
     * Tab position, 0 or 1, reused by swipe refresh, resume reloads and join reloads so that a
     * reload keeps the visible tab.
     */
    public int selectedTab=0;
    public TabLayout tabLayout;
    /**
     * When set, DeadlineTimer.onFinish cancels the timer held here.
     */
    public DeadlineTimer deadlineTimer;
    public RecyclerView contestList;
    public LinearLayout emptyLayout,joinLayout;
    public TextView draftDateText,timeRemainText,joinCountText;
    /**
     * Only gate for the join-summary tap: zero shows a toast instead of opening the joined list;
     * this class reads it but never changes it.
     */
    public int joinedCount=0;
    /**
     * Full contest list for the slot; filterContests reads it for both tabs and treats null or
     * empty as having no contests.
     */
    public List<ContestInfo3> contests=null;
    /**
     * Replaced by a fresh list on each successful join response; only its first element drives the
     * join decision.
     */
    public List<ContestInfo2> joinedContests;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefresh;
    public Spinner sortSpinner;
    public ProgressBar progressBar;
    public DraftMainActivity activity;
    /**
     * These four keep their empty-string defaults when the fragment has no arguments, and
     * loadDrafts and onJoinContest send them as they are.
     */
    public String draftTimeSlotId="";
    public String draftTimeId="";
    public String selectedDraftTimeSlot="";
    public String selectedDraftTime="";
    /**
     * Takes the fragment explicitly and keeps the server order. It copies the contests whose type
     * is 1 for tab 0, or 5 for tab 1, and sets the tab's header text only on the first match.
     * setGroupHeader changes the shared contest object, so that header stays on it across later
     * calls. Any other tab position does nothing.
     */
    public static void filterContests(final DraftListFragment d, int selectedTabPos)
    {
        switch (selectedTabPos) {
            case 0: {
                ArrayList<ContestInfo3> contestList = new ArrayList<>();
                if(d.contests != null && d.contests.size()>0)
                {
                    boolean isHeaderAdded = false;
                    for(int i = 0; i < d.contests.size(); i++)
                    {
                        if (d.contests.get(i).getContestType().equals(1)) {
                            if (!isHeaderAdded) {
                                d.contests.get(i).setGroupHeader("1 ON 1");
                                isHeaderAdded = true;
                            }
                            contestList.add(d.contests.get(i));
                        }
                    }
                }
                // A new adapter is built on every call; with no match the list is hidden and the
                // empty layout shown instead.
                if (contestList.size() > 0) {
                    d.contestList.setAdapter(new ContestListAdapter(d.activity, contestList,d));
                    d.contestList.setVisibility(View.VISIBLE);
                    d.emptyLayout.setVisibility(View.GONE);
                } else {
                    d.contestList.setVisibility(View.GONE);
                    d.emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {

                ArrayList<ContestInfo3> contestList = new ArrayList<>();
                if(d.contests != null && d.contests.size()>0)
                {
                    boolean isHeaderAdded = false;
                    for(int i = 0; i < d.contests.size(); i++)
                    {
                        // Practice contests are those of type 5; the rest of this branch mirrors
                        // tab 0.
                        if (d.contests.get(i).getContestType().equals(5)) {
                            if (!isHeaderAdded) {
                                d.contests.get(i).setGroupHeader("Practice");
                                isHeaderAdded = true;
                            }
                            contestList.add(d.contests.get(i));
                        }
                    }
                }
                if (contestList.size() > 0) {
                    d.contestList.setAdapter(new ContestListAdapter(d.activity, contestList,d));
                    d.contestList.setVisibility(View.VISIBLE);
                    d.emptyLayout.setVisibility(View.GONE);
                } else {
                    d.contestList.setVisibility(View.GONE);
                    d.emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }}
    /**
     * Shows the progress bar and sends the header values stored under someStringH and someStringUC
     * with the match, user and slot identifiers. It hands the fragment and tab position to
     * DraftListCallback. The user id defaults to "0" here, while onJoinContest defaults it to an
     * empty string.
     */
    public static void loadDrafts(final DraftListFragment d,final int selectedTabPos) {
        d.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC",""))
                            .getDraftMatchContests(DraftMainActivity.matchId,PrefsManager.getInstance().getString("user_id","0")
                                    ,d.draftTimeSlotId
                                    ,d.draftTimeId
                                    ,d.selectedDraftTimeSlot
                                    ,1)
                            .enqueue(new DraftListCallback(d, selectedTabPos));
    }
    @Override
    public void onViewClick(View v)
    {
        // Only the join summary and the menu icon are handled; clicks on any other id do nothing.
        switch (v.getId())
        {
            case R.id.llJoinDraftContest: {
                if(joinedCount>0) {
                    // Hands the joined-list screen the same four keys this fragment reads from its
                    // own arguments.
                    Fragment joined = new JoinedDraftFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("DSTSID", draftTimeSlotId);
                    bundle.putString("DTSID", draftTimeId);
                    bundle.putString("selectedDraftTimeSlot",selectedDraftTimeSlot);
                    bundle.putString("selectedDraftTime",selectedDraftTime);
                    joined.setArguments(bundle);
                    activity.pushFragment(joined);
                }
                else
                    ToastUtils.show("You haven't joined any contest",activity.getResources().getColor(R.color.red));
                break;
            }
            case R.id.imgMenuItem : {
                activity.onBackPressed();
                break;
            }
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up on the activity, not on the fragment's root, so they must already be
        // in the activity's view hierarchy when this runs.
        tabLayout = activity.findViewById(R.id.tabDraftlist);
        sortSpinner = activity.findViewById(R.id.spnContestSort);
        contestList=activity.findViewById(R.id.recyclerDraftlist);
        emptyLayout=activity.findViewById(R.id.llNOContestList);
        progressBar=activity.findViewById(R.id.progressDraftContest);
        draftDateText=activity.findViewById(R.id.txtDraftTimeDate);
        joinLayout=activity.findViewById(R.id.llJoinDraftContest);
        joinCountText=activity.findViewById(R.id.txtJoinDraftContestCount);
        swipeRefresh = activity.findViewById(R.id.swipeRefreshDraftList);
        timeRemainText=activity.findViewById(R.id.txtDraftTimeRemain);
        Bundle arguments = getArguments();
        if(arguments!=null)
        {
            draftTimeSlotId=arguments.getString("DSTSID");
            draftTimeId=arguments.getString("DTSID");
            selectedDraftTimeSlot=arguments.getString("selectedDraftTimeSlot");
            selectedDraftTime=arguments.getString("selectedDraftTime");
            // Reformat the slot date from MM/dd/yyyy to e.g. "Jan 5, 2021"
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            // The output pattern uses the default locale, so the month name follows the device
            // language. An unparseable slot date leaves the date empty, and the header then reads
            // " - " followed by the time.
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, yyyy");
            String formattedDate;
            try {
                formattedDate = outputFormat.format(inputFormat.parse(selectedDraftTimeSlot));
            } catch (ParseException e) {
                e.printStackTrace();
                formattedDate = "";
            }
            draftDateText.setText(new StringBuilder().append(formattedDate).append(" - ").append(selectedDraftTime).toString());
        }
        // Sets the host activity's shared header views: wallet icon shown, info icon hidden, title
        // set to the draft contest string.
        DraftMainActivity.walletIcon.setVisibility(View.VISIBLE);
        DraftMainActivity.infoIcon.setVisibility(View.GONE);
        DraftMainActivity.contestHeaderText.setText(activity.getString(R.string.draft_contest));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 refilters only when contests are loaded and otherwise leaves the list as
                // it is. Tab 1 always refilters, so an empty list there shows the empty layout.
                switch (tab.getPosition())
                {
                    case 0:
                    {
                        selectedTab=0;
                        if(contests != null && contests.size()>0)
                            filterContests(DraftListFragment.this,selectedTab);
                        break;
                    }
                    case 1:
                    {
                        selectedTab=1;
                        filterContests(DraftListFragment.this,selectedTab);
                        break;
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        // The TabLayout's first child is its tab strip, a LinearLayout. A 1x1 gray drawable with
        // 10 pixels of padding is set on it as the divider between tabs.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(drawable);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.cw_row_spinner,
                        activity.getResources().getStringArray(R.array.contest_sort));
        adapter.setDropDownViewResource(R.layout.cw_spinner_layout_padding);
        sortSpinner.setAdapter(adapter);
        contestList.setLayoutManager(new LinearLayoutManager(activity));
        contestList.setHasFixedSize(true);
        contestList.setNestedScrollingEnabled(false);
        // Created here; before this point onJoinContest skips the dialog because of its null
        // check.
        progressDialog = new ProgressDialog(activity);
        swipeRefresh.setColorSchemeResources(R.color.green_6);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                // The swipe spinner stops at once, and loadDrafts shows the separate progress bar
                // instead; the reload keeps the current tab.
                swipeRefresh.setRefreshing(false);
                loadDrafts(DraftListFragment.this,selectedTab);
            }
        });
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // Every resume, including the first, reloads the contests after a short delay started on a
        // background thread.
        new Thread(new DelayedRefresh()).start();
    }
    /**
     * Waits 400 ms off the UI thread, then runs loadDrafts on the UI thread with whichever tab is
     * selected at that moment; an interrupt skips the reload.
     */
    public class DelayedRefresh implements Runnable
    {
        @Override
        public void run() {
            try
            {
                Thread.sleep(400);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadDrafts(DraftListFragment.this,selectedTab);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All other methods use this reference, so the host must be a DraftMainActivity or the
        // cast throws.
        activity = (DraftMainActivity) getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_draft_list, container, false);
    }
    @Override
    public final void onJoinContest(final Integer id) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        {
            ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC",""))
                            .confirmDraftContestJoin(DraftMainActivity.matchId,
                                    id,
                                    PrefsManager.getInstance().getString("user_id", ""),
                                    draftTimeId,draftTimeSlotId,
                                    1)
                            .enqueue(new ApiCallback<ContestInfo2>() {
                                @Override
                                public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
                                    ContestInfo2 joinResponse = response.body;
                                    // A null body shows "No records."; a status other than "OK"
                                    // shows the server's own message.
                                    if (joinResponse != null) {
                                        if ("OK".equals(joinResponse.getStatus())) {
                                            // Only the first returned contest is checked, so an
                                            // "OK" response must carry at least one. The checks
                                            // run in order: full, then money owed, then already
                                            // joined. For example, a full draft reloads the list
                                            // even when the user also lacks funds.
                                            joinedContests = new ArrayList<>();
                                            joinedContests.addAll(joinResponse.getContests());
                                            if (joinedContests.get(0).getJoinedTeams().equals(joinedContests.get(0).getMaxTeams()))
                                            {
                                                ToastUtils.show("Draft is full.", activity.getResources().getColor(R.color.orange_1));
                                                loadDrafts(DraftListFragment.this,selectedTab);
                                            }
                                            else if (joinedContests.get(0).getRequiredAmount() > 0)
                                                startActivity(new Intent(activity, ShopActivity.class));
                                            else if (joinedContests.get(0).getJoinedCount() >= 1)
                                                ToastUtils.show("You're already joined in this contest", activity.getResources().getColor(R.color.orange_1));
                                            else {
                                                View dialogLayput = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_confirmation, null);
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                                                alertDialogBuilder.setView(dialogLayput);
                                                Button btnConfirm = dialogLayput.findViewById(R.id.btnJoinContestConfirm);
                                                TextView txtCurrentBalance = dialogLayput.findViewById(R.id.txtCurrentBalance);
                                                TextView txtEntryAmount = dialogLayput.findViewById(R.id.txtEntryAmount);
                                                TextView txtBounce = dialogLayput.findViewById(R.id.txtBounce);
                                                TextView txtPayAmount = dialogLayput.findViewById(R.id.txtPayAmount);
                                                // Each bind call fills one text view and returns a
                                                // value that is cast back to ContestInfo2 and passed
                                                // to the next call, so the three calls run in this
                                                // order.
                                                ContestInfo2 balanceContest = (ContestInfo2) UiHelpers.bindContestBalance(joinedContests.get(0), txtCurrentBalance, joinedContests, 0);
                                                ContestInfo2 entryContest = (ContestInfo2) UiHelpers.bindEntryAmount(balanceContest, txtEntryAmount, joinedContests, 0);
                                                ContestInfo2 bounceContest = (ContestInfo2) UiHelpers.bindContestBonus(entryContest, txtBounce, joinedContests, 0);
                                                // intValue drops any fraction, so a bonus of 12.75
                                                // becomes 12.0 before it goes into the pay amount
                                                // alert.
                                                double bounceAmnt = bounceContest.getBounceAmount().intValue();
                                                final AlertDialog alertDialog = UiHelpers.showDifferenceAlert(joinedContests.get(0), bounceAmnt, txtPayAmount, alertDialogBuilder);
                                                // The confirm button is handled by
                                                // DraftJoinConfirmListener, which receives the
                                                // dialog and the contest id.
                                                btnConfirm.setOnClickListener(new DraftJoinConfirmListener(DraftListFragment.this,alertDialog, id));
                                                alertDialog.show();
                                            }
                                        } else
                                            ToastUtils.show(joinResponse.getMessage());
                                    } else
                                        ToastUtils.show("No records.");
                                    // Dismissed after every response branch, including after the
                                    // shop screen has been started.
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(ApiCall<ContestInfo2> call, Throwable e) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    showError(DraftListFragment.this,e);
                                }
                            });
        }
    }
    /**
     * Countdown shown in the remaining-time text. Each tick rewrites the text, and the finish
     * shows a full-screen dialog whose button closes it and goes back.
     */
    public class DeadlineTimer extends CountDownTimer
    {
        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            timeRemainText.setText(activity.getString(R.string.zero_sec_left));
            // Cancels the timer held in the fragment field, which need not be this instance.
            if(deadlineTimer!=null)
                deadlineTimer.cancel();
            View dialogLayput = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog d = new Dialog(activity, 2);
            Button btnOK = (Button) UiHelpers.inflateDialogContent(d, dialogLayput, false, R.id.btnJoinContestConfirm);
            ((TextView)dialogLayput.findViewById(R.id.txt_deadline_message)).setText(activity.getString(R.string.deadline_error_message));
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    d.dismiss();
                    activity.onBackPressed();
                }
            });
            // The dialog window fills the screen. If the window is no longer valid, show throws
            // BadTokenException, which is ignored so the finish does not crash.
            Objects.requireNonNull(d.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            try {
                d.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            if (millisUntilFinished > 0)
            {
                // Example: 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds. hours adds
                // days*24, but any non-zero day count takes the days-only branch, so that added
                // part never reaches the text.
                int days = (int) (millisUntilFinished / (1000*60*60*24));
                int seconds = (int) (millisUntilFinished / 1000) % 60 ;
                int minutes = (int) ((millisUntilFinished / (1000*60)) % 60);
                int hours   = days*24+ (int) ((millisUntilFinished / (1000*60*60)) % 24);
                DecimalFormat df = new DecimalFormat("00");
                String strDays = String.valueOf(days);
                String strMinutes = df.format(minutes);
                String strSeconds = df.format(seconds);
                String strHours = df.format(hours);
                // Branch examples: 90,000,000 ms takes the days branch with "1". 125,000 ms takes
                // the minutes-and-seconds branch with "02" and "05". 45,000 ms takes the seconds
                // branch with "45". Seconds are always padded to two digits, so 5 seconds gives
                // "05".
                if(days>0)
                    timeRemainText.setText(UiHelpers.newStringBuilderWith(strDays).append(" days").toString());
                else
                {
                    if(hours==0&&minutes==0) {
                        timeRemainText.setText(UiHelpers.newStringBuilderWith(strSeconds).append(" sec").toString());
                    }
                    else if(hours==0&&minutes>0)
                    {
                        timeRemainText.setText(UiHelpers.newStringBuilderTriple(strMinutes, "m ", strSeconds).append("s ").toString());
                    }
                    else {
                        timeRemainText.setText(UiHelpers.concatFourStrings(strHours, "h ", strMinutes, "m "));
                    }
                }
            }
            else
            {
                timeRemainText.setText(activity.getString(R.string.zero_sec_left));
            }
        }
    }
    public static void showError(final DraftListFragment d,Throwable e){
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly; a timeout
        // gets the generic message rather than the connection hint.
        if ((e instanceof IOException) && !(e instanceof SocketTimeoutException))
            ToastUtils.show("Please check your internet connection..", d.activity.getResources().getColor(R.color.red));
        else
            ToastUtils.show("Oops something went wrong", d.activity.getResources().getColor(R.color.red));
    }
}
