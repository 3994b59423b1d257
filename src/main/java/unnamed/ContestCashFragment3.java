/*
 * Shows one contest's details and its paged team list inside ContestMainActivity, and handles the
 * join, switch, invite, download, winner-breakup and ground-view actions. onCreate takes the host
 * activity, onCreateView binds the views and restores the contest ids, and onResume may first
 * confirm a pending join and then schedules a delayed reload of the contest details. Scrolling to
 * the end of the list requests further pages, and onViewClick routes each button to a request or
 * screen. Responses go to callback classes that receive this fragment and work through its public
 * fields. State is shared through static fields on ContestMainActivity (fixture id, timer text,
 * pending join ids, first-load flag) and through PrefsManager, which supplies the user id and the
 * two strings passed to every ApiClient4.getService call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ContestCashFragment3 extends Fragment implements ViewClickListener, EasyPermissions.PermissionCallbacks, ActivityCompat.OnRequestPermissionsResultCallback, ContestRankAdapter.MatchCallback {
    public TextView liveTeam2NameText;
    public List<MatchContestResponse> contestList;
    public TextView contestConfirmedText;
    public ProgressBar contestProgressBar;
    public LinearLayout broadcastLayout;
    public ContestMainActivity contestActivity;
    public RelativeLayout contestCashLayout;
    /**
     * These two ids go into every contest request made here; they come from the constructor or the
     * saved bundle, and stay 0 after the no-argument constructor until a bundle restores them.
     */
    public int contestId = 0;
    public int bmcmId = 0;
    public LinearLayout noContestLayout;
    public ContestRankAdapter permissionHelper;
    /**
     * The scroll listener increments this before passing it on, so the first scroll request asks
     * for page 1. Page 0 belongs to refreshContestList.
     */
    public int pageIndex = 0;
    /**
     * The scroll listener clears this before it requests a page, so reaching the end of the list
     * once sends one request. The scroll listener is the only code here that writes it.
     */
    public boolean canLoadMore = true;
    /**
     * When true, this blocks the scroll listener from requesting a page. No line here sets it.
     */
    public boolean isLoading = false;
    public TextView contestSmEntriesText, liveTeam1NameText;
    /**
     * matchStatus is compared with "L" and "R" to allow team downloads and player point lookups.
     * While it is empty, both actions are refused.
     */
    public String inviteMessage = "", contestName = "", matchStatus = "";
    /**
     * The join click branches on entryLimit compared with currentEntryCount; see onViewClick for
     * the cases.
     */
    public int entryLimit = 0;
    public String inviteLink = "";
    public String inviteSender = "";
    public String inviteRecipient = "";
    public List<ContestTeam> contestRankList;
    public List<PlayerPoints2> joinedTeams;
    public List<PlayerPoints2> availableTeams;
    public List<ContestEntry> contestEntries;
    public int totalEntries = 0, joinedEntries = 0, maxEntries = 0, userTeamCount = 0, prizePoolAmount = 0;
    public String inviteSubject= "";
    public LinearLayout joinSwitchLayout, switchButtonLayout, joinLayout;
    public TextView broadcastMessageText;
    public TextView normalPointsText, normalRankText, viewPlayerStatsText, matchTimeStatusText, liveScoreTeam2Text, liveScoreTeam1Text;
    public SeekBar contestSeekBar;
    /**
     * An empty or null code makes the invite button show a toast instead of the dialog.
     */
    public String contestCode = "";
    public TextView joinedCountText, joiningTotalText, totalTeamsText, totalTeamsJoinedText;
    public LinearLayout liveScoreLayout;
    public TextView downloadStatusText;
    /**
     * The dialog is null until onCreateView builds it, so each show and dismiss checks for null
     * first.
     */
    public ProgressDialog progressDialog;
    public TextView entryFeeText, winnerText, pricePoolText;
    public RecyclerView teamRecyclerView;
    public Button inviteFriendButton;
    public RelativeLayout switchLayout;
    public ImageView teamDownloadImage;
    /**
     * The scroll listener reads visible and total item counts from this manager to detect the end
     * of the list.
     */
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public  int currentEntryCount;
    public String inviteImage="",contestTitle,defaultText="";
    public View rootView;

    /**
     * Fragment recreation goes through this constructor, so the ids stay 0 here and onCreateView
     * must read them back from the bundle.
     */
    public ContestCashFragment3() {

    }

    /**
     * Ids passed here live only in fields, so they survive recreation only through the bundle
     * written in onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public ContestCashFragment3(int contestId, int bmcmId) {
        this.contestId = contestId;
        this.bmcmId = bmcmId;
    }

    public  void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        // Every later use of contestActivity depends on this assignment.
        contestActivity = (ContestMainActivity) requireActivity();
    }

    public  void onResume() {
        super.onResume();

        // This static flag marks a join that waits for confirmation; the pending contest, team and
        // mcm ids are held in statics on the same activity.
        if (ContestMainActivity.isFirstLoad) {

            int pendingContestId = ContestMainActivity.pendingContestId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;
            int pendingMcmId = ContestMainActivity.pendingMcmId;
            // The dialog is shown only while the activity is not finishing, so no window is opened
            // for an activity that is going away.
            if (!contestActivity.isFinishing() && progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

            }
            // The three static pending values are read into locals before the statics are reset to 0
            // below. The request and its callback therefore get the values that were set before
            // this call.
            ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).confirmJoinContest(ContestMainActivity.fixtureId, pendingContestId, PrefsManager.getInstance().getString("user_id", ""), pendingMcmId, 1, 1).enqueue(new ContestJoinCallback14(this, pendingContestId, pendingTeamId, pendingMcmId));
            // The flag is cleared after enqueueing, so this request fires once each time the flag
            // is set, not on every call of onResume.
            ContestMainActivity.isFirstLoad = false;
            // Resetting the statics to 0 keeps a later resume from reusing ids that were already
            // confirmed.
            ContestMainActivity.pendingTeamId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingMcmId = 0;
        }

        // This runs on every call of onResume, whatever the flag, so the contest details reload
        // each time.
        new Thread(new DelayedRefreshTask()).start();
    }

    /**
     * These keys must match the ones read back in onCreateView. They restore contestId and bmcmId
     * when the fragment is rebuilt through the no-argument constructor.
     */
    public  void onSaveInstanceState(Bundle bundle) {
        // Saving both ids lets a fragment recreated without arguments ask for the same contest
        // again.
        bundle.putInt("contestID", contestId);
        bundle.putInt("BMCMID", bmcmId);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.kb_fragment_contest_cash, viewGroup, false);
        // These icons are static views on the host activity, and they stay hidden while this
        // screen is built.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        this.switchLayout = (RelativeLayout) rootView.findViewById(R.id.rlSwitchLayout);
        this.switchButtonLayout = (LinearLayout) rootView.findViewById(R.id.lnSwitch);
        this.joinLayout = (LinearLayout) rootView.findViewById(R.id.llJoinLayout);
        this.teamRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerContestjoinTeam);
        this.pricePoolText = (TextView) rootView.findViewById(R.id.txtPricePoolContest);
        this.entryFeeText = (TextView) rootView.findViewById(R.id.txtEntryContest);
        this.winnerText = (TextView) rootView.findViewById(R.id.txtWinnerContest);
        this.joinedCountText = (TextView) rootView.findViewById(R.id.txtcontestjoined);
        this.joiningTotalText = (TextView) rootView.findViewById(R.id.txtcontestjoiningTotal);
        this.contestSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarContest);
        this.totalTeamsText = (TextView) rootView.findViewById(R.id.txtTotalTeamsContest);
        this.totalTeamsJoinedText = (TextView) rootView.findViewById(R.id.txtTotalTeamsJoined);
        this.teamDownloadImage = (ImageView) rootView.findViewById(R.id.imgTeamDownload);
        this.downloadStatusText = (TextView) rootView.findViewById(R.id.txtDownloadTeamStatus);
        // Built from contestActivity, which onCreate sets, so onCreate must have run before this
        // line.
        this.progressDialog = new ProgressDialog(contestActivity);
        this.joinSwitchLayout = (LinearLayout) rootView.findViewById(R.id.llJoinSwitch);


        this.liveScoreLayout = (LinearLayout) rootView.findViewById(R.id.llLiveScore);
        this.liveTeam1NameText = (TextView) rootView.findViewById(R.id.txtLiveTeamName1);
        this.liveTeam2NameText = (TextView) rootView.findViewById(R.id.txtLiveTeamName2);
        this.liveScoreTeam1Text = (TextView) rootView.findViewById(R.id.txtLiveScoreTeam1);
        this.liveScoreTeam2Text = (TextView) rootView.findViewById(R.id.txtLiveScoreTeam2);
        this.matchTimeStatusText = (TextView) rootView.findViewById(R.id.txtMatchTimeStatus);
        this.viewPlayerStatsText = (TextView) rootView.findViewById(R.id.txtViewPlayerStats);

        swipeRefreshLayout =  rootView.findViewById(R.id.swipeRefreshCashContest);
        normalRankText =  rootView.findViewById(R.id.txtNormalRank);
        normalPointsText =  rootView.findViewById(R.id.txtNormalPoints);
        inviteFriendButton =  rootView.findViewById(R.id.btnInviteFriend);
        noContestLayout =  rootView.findViewById(R.id.llNOContestCash);
        contestConfirmedText =  rootView.findViewById(R.id.txtContestConfirmed2);
        contestSmEntriesText =  rootView.findViewById(R.id.txtContestSMEntries2);
        contestCashLayout =  rootView.findViewById(R.id.rlContestCash);
        contestProgressBar =  rootView.findViewById(R.id.progressContestCash);
        broadcastLayout =  rootView.findViewById(R.id.llBroadcast);
        broadcastMessageText =  rootView.findViewById(R.id.txtBroadcastMessage);

        // The bundle is null on first creation, so the constructor values stay. On recreation, the
        // saved values replace whatever the constructor set.
        if (bundle != null) {
            contestId = bundle.getInt("contestID");
            bmcmId = bundle.getInt("BMCMID");
        }


        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        this.teamRecyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(contestActivity);
        this.teamRecyclerView.setLayoutManager(layoutManager);
        // The listener is a field initialised when the fragment object is built, so it already
        // exists by this point.
        this.teamRecyclerView.addOnScrollListener(scrollListener);

        // The 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows of the
        // vertical list.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(teamRecyclerView.getContext(), 1);

        Drawable drawable = contestActivity.getDrawable(R.drawable.horizontal_divider);
        // A missing drawable throws NullPointerException here, before the decoration is given a
        // null drawable.
        Objects.requireNonNull(drawable);

        mDividerItemDecoration.setDrawable(drawable);

        teamRecyclerView.addItemDecoration(mDividerItemDecoration);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        // Pulling to refresh stops the swipe spinner at once and uses the contest progress bar for
        // the reload instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                refreshContestList(ContestCashFragment3.this);
            }
        });


        // Clearing the shared header text keeps a title left by another screen from showing over
        // this one.
        ContestMainActivity.headerText.setText("");

        return rootView;
    }

    /**
     * Only downward scrolls are checked. Example: with 8 rows on screen, the first visible at
     * position 12 and 20 items in all, 12 + 8 >= 20 triggers one page request, provided
     * canLoadMore is true and isLoading is false.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Load the next page once the list is scrolled down to its end
            if (dy > 0) {
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount && canLoadMore && !isLoading) {
                    canLoadMore = false;
                    // The pre-increment stores the new page number before it is sent, so
                    // successive requests ask for pages 1, 2, 3 and so on.
                    ContestCashFragment3.loadNextPage(ContestCashFragment3.this, ++pageIndex);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    };

    @Override
    public  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions reads the result and then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String rationale;
        String title;
        String positiveLabel;
        Context context = getContext();
        String negativeLabel = null;
        // TextUtils.isEmpty(null) is true, so every label here is always loaded from resources and
        // negativeLabel always ends up non-null.
        if (TextUtils.isEmpty(null)) {
            rationale = context.getString(R.string.rationale_ask_again);
        } else {
            rationale = null;
        }
        if (TextUtils.isEmpty(null)) {
            title = context.getString(R.string.title_settings_dialog);
        } else {
            title = null;
        }
        if (TextUtils.isEmpty(null)) {
            positiveLabel = context.getString(17039370);
        } else {
            positiveLabel = null;
        }
        if (TextUtils.isEmpty(null)) {
            negativeLabel = context.getString(17039360);
        }
        // The dialog uses the library's default request code, so its result arrives under that
        // code.
        new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveLabel).setNegativeButton(negativeLabel).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Asks for the given page of the team list; refreshContestList asks for page 0 of the contest details.
     */
    public static void loadNextPage(ContestCashFragment3 contestCashFragment, int page) {
        contestCashFragment.contestProgressBar.setVisibility(View.VISIBLE);
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getContestTeamList(PrefsManager.getInstance().getString("user_id", ""), contestCashFragment.contestId, page, contestCashFragment.bmcmId, 1).enqueue(new ContestListCallback5(contestCashFragment));
    }

    /**
     * Shows the progress bar and requests the contest details at page 0. It runs from
     * pull-to-refresh and from DelayedRefreshTask on every resume, and ContestDetailCallback3
     * handles the reply.
     */
    public static void refreshContestList(ContestCashFragment3 contestCashFragment3) {
        contestCashFragment3.contestProgressBar.setVisibility(View.VISIBLE);
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getContestDetails(PrefsManager.getInstance().getString("user_id", ""), contestCashFragment3.contestId, 0, contestCashFragment3.bmcmId, 1).enqueue(new ContestDetailCallback3(contestCashFragment3));
    }

    /**
     * Picks the toast text by failure type. SocketTimeoutException is a subclass of IOException,
     * so a timeout keeps the generic text, any other IOException gets the connection text, and
     * non-IO failures get the generic text. Both cases use red.
     */
    public static void showLoadError(ContestCashFragment3 contestCashFragment, Throwable th) {
        String message = "Oops something went wrong";
        int color = contestCashFragment.contestActivity.getResources().getColor(R.color.red);
        if (th instanceof IOException) {
            if (!(th instanceof SocketTimeoutException)) {
                message = "Please check your internet connection..";
                color = contestCashFragment.contestActivity.getResources().getColor(R.color.red);
            }
        }
        ToastUtils.show(message, color);
    }

    /**
     * teamIdList is split on commas and each part goes into CTID as a string. For example, "12,15"
     * gives ["12","15"], and an empty string gives [""]. If a put fails, the exception is only
     * printed and the request is still sent with the fields already set.
     */
    public static void submitJoinRequest(ContestCashFragment3 contestCashFragment, int contestId, String teamIdList, int bmcmId) {



        // The same guarded progress dialog as in onResume covers the request until
        // JoinContestCallback31 handles the reply.
        if (!contestCashFragment.contestActivity.isFinishing() && contestCashFragment.progressDialog != null) {
            contestCashFragment.progressDialog.setMessage("Loading...");
            contestCashFragment.progressDialog.setCanceledOnTouchOutside(false);
            contestCashFragment.progressDialog.show();
        }
        JSONObject requestJson = new JSONObject();
        String[] teamIds = teamIdList.split(",");
        JSONArray ctids = new JSONArray();
        for (String teamId : teamIds) {
            ctids.put(teamId);
        }
        System.out.println(ctids.toString());
        try {
            requestJson.put("ContestID", contestId);
            requestJson.put("CTID", ctids);
            requestJson.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            requestJson.put("KMCMID", bmcmId);
            requestJson.put("KMSID", ContestMainActivity.fixtureId);
            requestJson.put("AppType", 1);
            requestJson.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).joinContests(
                (JsonResponse) (new JsonBuilder())
                        .build(requestJson.toString())
        ).enqueue(new JoinContestCallback31(contestCashFragment));
    }

    /**
     * Toggles between the team list and the empty-state layout. Exactly one of the two is visible
     * after each call.
     */
    public final void setEmptyState(boolean empty) {
        if (empty) {
            this.teamRecyclerView.setVisibility(View.GONE);
            this.noContestLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.teamRecyclerView.setVisibility(View.VISIBLE);
        this.noContestLayout.setVisibility(View.GONE);
    }

    /**
     * Handles every click on the screen. The cases that set message and color then break to the
     * shared toast at the end; all others return.
     */
    public  void onViewClick(View v) {
        int color;
        String message;
        switch (v.getId()) {
            case R.id.imgMenuItem:
                this.contestActivity.onBackPressed();
                return;
            case R.id.btnJoinContest:
            case R.id.btnRejoinContest:
                // The timer text "0 sec left" counts as out of time. In that case the user sees
                // the red message and the activity finishes.
                if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    // When the entry limit equals the current entry count, the code skips the join
                    // screens and opens CreateTeamActivity. For example, limit 3 with 3 entries
                    // goes there.
                    if (!(this.entryLimit == this.currentEntryCount)) {
                        // With limit greater than 1 and no entries yet (for example limit 5 and
                        // count 0), the else branch opens the join fragment.
                        if (this.entryLimit <= 1 || this.currentEntryCount != 0) {
                            // Only limit 1 with count 0 skips the join fragment and confirms the
                            // join directly. Any other mix reaching here, such as limit 1 with
                            // count 2, opens the join fragment.
                            if (this.entryLimit != 1 || this.currentEntryCount != 0) {
                                this.contestActivity.pushFragment(new ContestJoinFragment("join", contestId, bmcmId));
                                return;
                            } else {
                                // The ids are copied into locals so the request and
                                // ContestJoinResultCallback receive the same values.
                                int joinContestId = this.contestId;
                                int joinBmcmId = this.bmcmId;
                                if (!this.contestActivity.isFinishing() && this.progressDialog != null) {
                                    this.progressDialog.setMessage("Loading...");
                                    this.progressDialog.setCanceledOnTouchOutside(false);
                                    this.progressDialog.show();
                                }
                                ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                                        .confirmJoinContest(ContestMainActivity.fixtureId, joinContestId, PrefsManager.getInstance().getString("user_id", ""), joinBmcmId, 1, 1)
                                        .enqueue(new ContestJoinResultCallback(this, joinBmcmId, joinContestId));
                                return;
                            }
                        } else {
                            this.contestActivity.pushFragment(new ContestJoinFragment("join", contestId, bmcmId));
                            return;
                        }
                    }
                    // The timer is checked a second time before CreateTeamActivity opens. The
                    // extras ask that screen to create a new team and apply it to this contest.
                    if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                        startActivity(new Intent(this.contestActivity, CreateTeamActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId)
                                .putExtra("BMCMID", bmcmId).putExtra("team_id", "0").putExtra("insertTEAM", true)
                                .putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                                .putExtra("apply_join", "yes").putExtra("contest_id", this.contestId));
                        return;
                    }
                }
                UiHelpers.setFantasyContestTextColor(this.contestActivity, R.color.red, "Sorry, you're out of time");
                this.contestActivity.finish();
                return;
            // Switching teams is allowed only while the timer is not at "0 sec left". Otherwise it
            // uses the same out-of-time handling as joining.
            case R.id.btnContestSwitchTeam:
                if (!UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    this.contestActivity.pushFragment(new ContestJoinFragment("switch", contestId, bmcmId));
                    return;
                } else {
                    UiHelpers.setFantasyContestTextColor(this.contestActivity, R.color.red, "Sorry, you're out of time");
                    this.contestActivity.finish();
                    return;
                }
            case R.id.btnInviteFriend:
                if (contestCode == null || contestCode.isEmpty()) {
                    color = this.contestActivity.getResources().getColor(R.color.red);
                    message = "No contest code available for this contest";
                    break;
                }
                // The dialog receives the contest code, the contest name and all the invite fields
                // filled in elsewhere; any of them may still hold the empty defaults.
                InviteCodeDialogFragment inviteDialog = new InviteCodeDialogFragment(contestCode, contestName, inviteSubject, inviteMessage, inviteSender, inviteRecipient, inviteLink, inviteImage);
                FragmentManager3 fragmentManager = FragmentManager3.of(this);
                // When the fragment is not attached, the click does nothing.
                if (fragmentManager != null) {
                    inviteDialog.show(fragmentManager.manager, "FullScreenDialog");
                }
                return;
            case R.id.imgTeamDownload:
                // Teams can be downloaded only when the match status is "L" or "R". Any other
                // status falls through to the "Match not started" toast.
                if (this.matchStatus.equalsIgnoreCase("L") || this.matchStatus.equalsIgnoreCase("R")) {
                    ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).downloadTeams(bmcmId, PrefsManager.getInstance().getString("user_id", ""), ContestMainActivity.fixtureId, 1).enqueue(new DownloadResponseCallback(this));
                    return;
                } else {
                    color = this.contestActivity.getResources().getColor(R.color.red);
                    message = "Match not started";
                }
                break;
            case R.id.txtViewPlayerStats:
                // Opens the player points screen for this fixture, contest and bmcm id.
                startActivity(new Intent(this.contestActivity, PlayingPlayerPointsActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("contest_id", contestId).putExtra("BMCMID", bmcmId));
                return;
            case R.id.llCashContestWinner:
                if (!this.contestActivity.isFinishing() && this.progressDialog != null) {
                    this.progressDialog.setMessage("Loading...");
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
                // This local copies the contestId field, and the request sends it as a string.
                int contestId = this.contestId;
                ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getWinnerBreakup(String.valueOf(contestId), bmcmId, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new WeeklyContestsCallback(this));
                return;
            default:
                return;
        }
        // Only the invite and download cases reach this line. Each of them set message and color
        // before breaking out of the switch.
        ToastUtils.show(message, color);
    }

    /**
     * Waits 400 ms on a background thread, then posts refreshContestList to the UI thread, where
     * the progress bar is changed and the request is queued. An interrupt during the sleep skips
     * that reload.
     */
    public class DelayedRefreshTask implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(400);
                contestActivity.runOnUiThread(new Runnable() {
                     @Override
                     public  void run() {
                        refreshContestList(ContestCashFragment3.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the players of the team with the given rankId, copies them with flags taken from
     * their role, groups them by type and shows the ground view bottom sheet. matchTitle and
     * contestName are passed straight to the sheet.
     */
    public final void loadRanks( final int rankId, final  String matchTitle, final String contestName) {
        if (!contestActivity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getTeamPlayers(ContestMainActivity.fixtureId, String.valueOf(rankId), PrefsManager.getInstance().getString("user_id", ""), 1)
        .enqueue(new ApiCallback<ContestResponse4>() {
            @Override
            public  void onResponse(ApiCall<ContestResponse4> apiCall, ApiResponse9<ContestResponse4> response) {
                // The dialog is dismissed before the body is checked, so it closes on both success
                // and "No records.".
                ContestResponse4 contestResponse = response.body;
                if (!contestActivity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null body or any status other than "OK" skips the sheet and shows "No
                // records." instead.
                if (contestResponse != null && "OK".equals(contestResponse.getStatus())) {
                    // Each player is copied field by field into a new PlayerMatchInfo, so the
                    // sheet works on fresh objects rather than on the response list.
                    List<PlayerMatchInfo> players = contestResponse.getData().getPlayers();
                    ArrayList<PlayerMatchInfo> playerInfos = new ArrayList<>();
                    for (int i = 0; i < players.size(); i++) {
                        PlayerMatchInfo playerMatchInfo = new PlayerMatchInfo();
                        playerMatchInfo.setTeamName((players.get(i)).getTeamName());
                        playerMatchInfo.setPlayerImage((players.get(i)).getPlayerImage());
                        playerMatchInfo.setPoints((players.get(i)).getPoints());
                        playerMatchInfo.setPlayerType((players.get(i)).getPlayerType());
                        playerMatchInfo.setSelectedBy((players.get(i)).getSelectedBy());
                        playerMatchInfo.setCredits((players.get(i)).getCredits());
                        playerMatchInfo.setPlayerId((players.get(i)).getPlayerId());
                        playerMatchInfo.setViceCaptainBy((players.get(i)).getViceCaptainBy());
                        playerMatchInfo.setTeamLogo((players.get(i)).getTeamLogo());
                        playerMatchInfo.setCaptainBy((players.get(i)).getCaptainBy());
                        playerMatchInfo.setTeamShortName((players.get(i)).getTeamShortName());
                        playerMatchInfo.setShortName((players.get(i)).getShortName());
                        playerMatchInfo.setTeamId((players.get(i)).getTeamId());
                        playerMatchInfo.setIsPlaying((players.get(i)).getIsPlaying());
                        playerMatchInfo.setPlayerRole((players.get(i)).getPlayerRole());
                        playerMatchInfo.setPlayerName((players.get(i)).getPlayerName());
                        // Role flags: "C" sets selected; "P" sets highlighted; "V" sets vice
                        // captain; "PC" sets selected and highlighted; "PV" sets vice captain and
                        // highlighted. Any other role leaves all three false. Role matching
                        // ignores case.
                        if (!(players.get(i)).getPlayerRole().equalsIgnoreCase("C")) {
                            if ((players.get(i)).getPlayerRole().equalsIgnoreCase("P")) {
                                playerMatchInfo.isSelected = false;
                                playerMatchInfo.isViceCaptain = false;
                                playerMatchInfo.isHighlighted = true;
                            } else if ((players.get(i)).getPlayerRole().equalsIgnoreCase("V")) {
                                playerMatchInfo.isSelected = false;
                                playerMatchInfo.isViceCaptain = true;
                                playerMatchInfo.isHighlighted = false;
                            } else if (!((players.get(i)).getPlayerRole().equalsIgnoreCase("PC"))) {
                                if ((players.get(i)).getPlayerRole().equalsIgnoreCase("PV")) {
                                    playerMatchInfo.isSelected = false;
                                    playerMatchInfo.isViceCaptain = true;
                                    playerMatchInfo.isHighlighted = true;
                                } else {
                                    playerMatchInfo.isSelected = false;
                                    playerMatchInfo.isViceCaptain = false;
                                    playerMatchInfo.isHighlighted = false;
                                }
                            } else {
                                playerMatchInfo.isSelected = true;
                                playerMatchInfo.isViceCaptain = false;
                                playerMatchInfo.isHighlighted = true;
                            }
                        } else {
                            playerMatchInfo.isSelected = true;
                            playerMatchInfo.isViceCaptain = false;
                            playerMatchInfo.isHighlighted = false;
                        }
                        playerInfos.add(playerMatchInfo);
                    }
                    // Group players by type in the order 3, 1, 2, keeping only those with a positive playing value
                    ArrayList groupedPlayers = new ArrayList();
                    for (int i = 0; i < playerInfos.size(); i++) {
                        // Integer.parseInt throws NumberFormatException if isPlaying is not
                        // numeric. Players of types other than 1, 2 and 3 never enter the grouped
                        // list. Example: types 1,3,2,3, all playing, come out as 3,3,1,2.
                        if ((playerInfos.get(i)).getPlayerType().equalsIgnoreCase("3") && Integer.parseInt((playerInfos.get(i)).getIsPlaying()) > 0) {
                            groupedPlayers.add(playerInfos.get(i));
                        }
                    }
                    for (int i = 0; i < playerInfos.size(); i++) {
                        if ((playerInfos.get(i)).getPlayerType().equalsIgnoreCase("1") && Integer.parseInt((playerInfos.get(i)).getIsPlaying()) > 0) {
                            groupedPlayers.add(playerInfos.get(i));
                        }
                    }
                    for (int i = 0; i < playerInfos.size(); i++) {
                        if ((playerInfos.get(i)).getPlayerType().equalsIgnoreCase("2") && Integer.parseInt((playerInfos.get(i)).getIsPlaying()) > 0) {
                            groupedPlayers.add(playerInfos.get(i));
                        }
                    }
                    // Player points can be fetched only when the match status is "R" or "L". The
                    // sheet also receives this flag.
                    boolean canFetchPoints = matchStatus.equalsIgnoreCase("R") || matchStatus.equalsIgnoreCase("L");

                    // Total points and rank are read from the first entry that
                    // UiHelpers.getContestResponse4Item returns for this response, and are cut to
                    // int.
                    GroundViewBottomSheet bottomSheetDialogFragment = new GroundViewBottomSheet(
                            contestActivity,
                            ContestMainActivity.fixtureId,
                            String.valueOf(rankId),
                            matchTitle,
                            groupedPlayers,
                            ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contestResponse, 0)).getTotalPoints().intValue(),
                            ((PlayerMatchInfo) UiHelpers.getContestResponse4Item(contestResponse, 0)).getRank().intValue(),
                            canFetchPoints,
                            contestName
                            , new GroundViewBottomSheet.PlayerClickListener() {
                        @Override
                        public void onPlayerClick(int playerId, Dialog dialog) {
                            // Clicks on players do nothing unless points can be fetched. Otherwise
                            // the dialog is shown and the points request is queued.
                            if (canFetchPoints) {
                                if (!contestActivity.isFinishing() && progressDialog != null) {
                                    progressDialog.setMessage("Loading...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                }
                                // Player points replies go to WeeklyContestsCallback, the same
                                // callback class the winner breakup request uses.
                                ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getPlayerPoints(playerId, ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", ""), 1)
                                        .enqueue(new WeeklyContestsCallback(ContestCashFragment3.this));
                            }
                        }
                    });

                    // The sheet is shown only when FragmentManager3.of returns non-null for this
                    // fragment. It is placed on the parent fragment manager.
                    if(FragmentManager3.of(ContestCashFragment3.this) != null) {
                        bottomSheetDialogFragment.show(ContestCashFragment3.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                    return;
                }
                UiHelpers.setFantasyContestTextColor(contestActivity, R.color.red, "No records.");
            }

            @Override
            public  void onFailure(ApiCall<ContestResponse4> apiCall, Throwable th) {
                if (!contestActivity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                showLoadError(ContestCashFragment3.this, th);
            }
        });
    }

}
