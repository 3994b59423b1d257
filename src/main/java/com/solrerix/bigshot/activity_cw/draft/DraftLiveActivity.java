/*
 * Shows one user's live draft contest against an opponent, reloading everything from the server on
 * each resume and each swipe-to-refresh. loadDraftData fills the match header and team logos,
 * places the two draft teams' names, ranks and points into "my" and "opponent" slots, and splits
 * the drafted players into the current user's rows and the opponent's rows. For an upcoming match
 * it also starts a countdown to the start time, and when that ends a deadline dialog closes the
 * screen. The save button either opens DraftRemainPlayersActivity to pick players while fewer than
 * 12 are held, or submits the chosen substitute. selectedPlayerList and playerAdapter are built by
 * loadDraftData and read by the click and selection handlers, so those handlers rely on a load
 * having finished.
 */
package com.solrerix.bigshot.activity_cw.draft;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.CoachRadioListener;
import unnamed.CopiedConfig;
import unnamed.DisplayUtils;
import unnamed.DraftDataResponse;
import unnamed.DraftLiveCallback;
import unnamed.DraftPlayerAdapter2;
import unnamed.MatchDetail;
import unnamed.PrefsManager;
import unnamed.DraftPlayerViewHolder;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class DraftLiveActivity extends BaseActivity4 implements ViewClickListener, DraftPlayerViewHolder.DraftPlayerListener {

    public static final int defaultSelection = 0;
    /**
     * contestId is sent with both server requests and forwarded to the next screen. The team ids
     * are copied from the first match-info record on each load, and the save path uses them to
     * count the user's players per side.
     */
    public int contestId = 0, team1Id = 0, team2Id = 0;
    /**
     * Restored from saved state or intent extras and written back in onSaveInstanceState. Only
     * teamSeriesId and teamSeriesTypeId are forwarded to DraftRemainPlayersActivity, as "DTSID"
     * and "DSTSID".
     */
    public String matchSeriesId = "", teamSeriesId="", teamSeriesTypeId = "";

    public TextView team1NameText, team2NameText, matchTimerText;
    public ImageView team1Image, team2Image;

    public TextView myTeamNameText, myRankText, myPointsText;
    public TextView oppTeamNameText, oppRankText, oppPointsText;

    public RecyclerView playersRecycler;
    public LinearLayout  playersListLayout;
    public RelativeLayout draftedPlayersLayout;
    public LinearLayout myTeamsLayout;
    public LinearLayout oppTeamsLayout;
    public NestedScrollView contentScrollView;

    public DraftPlayerAdapter2 playerAdapter;
    /**
     * 0 selects the "My Teams" view and 1 the other view. buildCoachRadios sets it from the first
     * radio label, and loadDraftData reads it right after building the radios, so each load uses
     * that load's first label.
     */
    public int selectedTabIndex = 0;
    public Button saveButton;
    public TextView selectSubText;
    public LinearLayout coachRadioLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout myWinLayout, oppWinLayout;
    public TextView myWinPriceText, oppWinPriceText;

    public ProgressDialog progressDialog;

    /**
     * These stay null until the first OK response. matchInfoList is read only at index 0 and
     * teamList at indexes 0 and 1. selectedPlayerList holds copies of the current user's drafted
     * players and carries the substitute flag that the save path reads.
     */
    public List<MatchDetail> matchInfoList, teamList, draftedPlayerList, selectedPlayerList;

    /**
     * Cancelled before a new timer replaces it, on back and in onDestroy, so a stale timer cannot
     * open the deadline dialog.
     */
    public MatchCountdownTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_draft_live);
        // Saved state is read first. Intent extras are read afterwards, so when both exist the
        // intent values win. The series id uses key "MSID" in saved state but "msid" in the
        // intent.
        if (savedInstanceState != null) {
            matchSeriesId = savedInstanceState.getString("MSID");
            contestId = savedInstanceState.getInt("MDCMID");
            teamSeriesId = savedInstanceState.getString("DTSID");
            teamSeriesTypeId = savedInstanceState.getString("DSTSID");
        }

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            matchSeriesId = bundle.getString("msid");
            contestId = bundle.getInt("MDCMID");
            teamSeriesId = bundle.getString("DTSID");
            teamSeriesTypeId = bundle.getString("DSTSID");
        }
        // One dialog is created here and reused by every load and by the substitute save.
        progressDialog = new ProgressDialog(this);
        team1NameText = (TextView) findViewById(R.id.txtContestTeam1);
        team2NameText = (TextView) findViewById(R.id.txtContestTeam2);
        matchTimerText = (TextView) findViewById(R.id.txtDraftMatchTimer);
        team1Image = (ImageView) findViewById(R.id.imgContestTeam1);
        team2Image = (ImageView) findViewById(R.id.imgContestTeam2);

        myTeamNameText = (TextView) findViewById(R.id.txtDraftTeamName1);
        myRankText = (TextView) findViewById(R.id.txtDraftRank1);
        myPointsText = (TextView) findViewById(R.id.txtDraftPoints1);

        oppTeamNameText = (TextView) findViewById(R.id.txtDraftTeamName2);
        oppRankText = (TextView) findViewById(R.id.txtDraftRank2);
        oppPointsText = (TextView) findViewById(R.id.txtDraftPoints2);

        contentScrollView = (NestedScrollView) findViewById(R.id.scrollDraftLive);
        playersRecycler = (RecyclerView) findViewById(R.id.recyclerDraftLive);
        playersListLayout = (LinearLayout) findViewById(R.id.llDraftPlayersList);
        draftedPlayersLayout = (RelativeLayout) findViewById(R.id.rlDraftedPlayers);
        myTeamsLayout = (LinearLayout) findViewById(R.id.llMyTeams);
        oppTeamsLayout = (LinearLayout) findViewById(R.id.llOppTeams);
        saveButton = (Button) findViewById(R.id.btnDraftTeamSave);
        selectSubText = (TextView) findViewById(R.id.txtSelectSub);
        coachRadioLayout = (LinearLayout) findViewById(R.id.llradioCoach);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeDraftLive);

        myWinLayout = (LinearLayout) findViewById(R.id.llWONInfo1);
        myWinPriceText = (TextView) findViewById(R.id.txtDraftWinPrice1);

        oppWinLayout= (LinearLayout) findViewById(R.id.llWONInfo2);
        oppWinPriceText = (TextView) findViewById(R.id.txtDraftWinPrice2);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the progress dialog shown by loadDraftData
                // takes its place while the request runs.
                swipeRefreshLayout.setRefreshing(false);
                loadDraftData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume means that coming back from the remaining-players screen shows
        // the newly drafted players and switches the button mode.
        loadDraftData();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so onFinish cannot try to show its dialog after the activity is
        // gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnDraftTeamSave:
                // The mode is chosen from the button text that loadDraftData sets. This branch
                // runs only when the R.string.choose_players text equals "Choose Players" ignoring
                // case; any other text falls through to the substitute save.
                if (saveButton.getText().toString().equalsIgnoreCase("Choose Players")) {
                    Log.e("Team1Id",""+team1Id);
                    Log.e("Team2Id",""+team2Id);
                    // Counts how many of the user's drafted players belong to each side. For
                    // example, 6 with team1Id and 3 with team2Id give 6 and 3.
                    int team1Count = 0, team2Count = 0;
                    if(selectedPlayerList != null){
                        team1Count = countPlayersForTeam(selectedPlayerList, team1Id);
                        team2Count = countPlayersForTeam(selectedPlayerList, team2Id);
                    }
                    Intent remain = new Intent(DraftLiveActivity.this, DraftRemainPlayersActivity.class);
                    // remain_players is 12 minus the players already held, so 9 held gives 3. The
                    // match id comes from DraftMainActivity.matchId, not from matchSeriesId.
                    remain.putExtra("msid", DraftMainActivity.matchId).putExtra("MDCMID", contestId).putExtra("DTSID", teamSeriesId).putExtra("DSTSID", teamSeriesTypeId)
                            .putExtra("remain_players",(12 -selectedPlayerList.size())).putExtra("team1Count",team1Count)
                            .putExtra("team2Count",team2Count).putExtra("team_id_1",team1Id).putExtra("team_id_2",team2Id);
                    startActivity(remain);
                } else {
                    // The adapter's result is only checked for emptiness. The player id actually
                    // sent is taken from the selected flags on selectedPlayerList.
                    List<MatchDetail> selected = playerAdapter.getSelectedPlayers();
                    if (selected.size() <= 0) {
                        ToastUtils.show("Please select atleast one substitute player.");
                    } else {
                        String pid = "";
                        if (null != selectedPlayerList) {

                            // Scans for the flagged substitute. onSelectionChanged leaves one flag
                            // set, but if several were set, the last one found wins.
                            for (int i = 0; i < selectedPlayerList.size(); i++) {
                                if (selectedPlayerList.get(i).selected) {
                                    Log.e("fddg",""+selectedPlayerList.get(i).getUdtpid());
                                    pid = selectedPlayerList.get(i).getUdtpid();
                                }
                            }

                            // With no flagged player, nothing is sent and no message is shown.
                            if (!pid.isEmpty()) {
                                // Skips showing the dialog while the activity is finishing, since
                                // the window may be going away.
                                if (!isFinishing() && progressDialog != null) {
                                    progressDialog.setMessage("Loading...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                }

                                // Sends the substitute's id, the contest, the stored user id and
                                // the constant 1. The reply goes to DraftLiveCallback, which
                                // receives this activity.
                                UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                                        .updateUsersDraftTeamSubPlayers(pid, contestId, PrefsManager.getInstance().getString("user_id", ""), 1)
                                        .enqueue(new DraftLiveCallback(this));
                            }
                        }
                    }
                }
                break;

            case R.id.imgContestBack:
                // The timer is cancelled before finish so its onFinish cannot open the deadline
                // dialog on a closing screen.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                finish();
                break;
        }
    }

    /**
     * An inner class so it can update matchTimerText and call finish on the enclosing activity. It
     * ticks once per second as created in loadDraftData.
     */
    public class MatchCountdownTimer extends CountDownTimer {
        public MatchCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String txt;
            if (millisUntilFinished > 0L) {
                int days = (int) (millisUntilFinished / 86400000L);
                int seconds = (int) (millisUntilFinished / 1000L) % 60;
                int minutes = (int) (millisUntilFinished / 60000L % 60L);
                int hours = days * 24 + (int) (millisUntilFinished / 3600000L % 24L);
                DecimalFormat format = new DecimalFormat("00");
                String dayText = String.valueOf(days);
                String secText = format.format(seconds);
                String minText = format.format(minutes);
                String hourText = format.format(hours);
                matchTimerText.setText(hourText.concat(" h ").concat(minText).concat(" m ").concat(secText).concat(" s"));
                if (days > 0) {
                    txt = dayText + " days left";
                } else if (hours == 0 && minutes == 0) {
                    txt = secText + " sec left";
                } else if (hours != 0 || minutes <= 0) {
                    txt = hourText + "h " + minText + "m left";
                } else {
                    txt = minText + "m " + secText + "s left";
                }
            } else {
                txt = "0 sec left";
            }
            matchTimerText.setText(txt);
        }

        @Override
        public void onFinish() {
            // Also shown when the timer starts with zero or less remaining, because CountDownTimer
            // then calls onFinish straight away.
            matchTimerText.setText("0 sec left");

            if (countdownTimer != null) {
                countdownTimer.cancel();
            }

            // Builds a dialog telling the user the deadline has passed. Its button dismisses the
            // dialog and closes this screen, so the user cannot keep editing a team after the
            // start.
            LayoutInflater inflater = LayoutInflater.from(DraftLiveActivity.this);
            View v = inflater.inflate(R.layout.cw_dialog_deadline_pass, null);

            final Dialog dialog = new Dialog(DraftLiveActivity.this, 2);
            final Button dismiss = (Button) UiHelpers.inflateDialogContent(dialog, v, false, R.id.btnJoinContestConfirm);

            TextView deadlineErrorMsg = v.findViewById(R.id.txt_deadline_message);
            deadlineErrorMsg.setText(getString(R.string.deadline_error_message));

            dismiss.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });

            Window dialogWindow = dialog.getWindow();
            // Throws NullPointerException if the dialog has no window, before the layout is set to
            // full screen.
            Objects.requireNonNull(dialogWindow);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // show can throw BadTokenException if the activity window is no longer valid, for
            // example after it was left. The error is swallowed, so no dialog appears in that
            // case.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    /**
     * Shows the progress dialog and requests the user's draft teams and players for contestId with
     * the stored user id and the constant 1. On an "OK" status it rebuilds the header, countdown,
     * tabs, score slots, player rows and adapter. Any other status toasts the server message, and
     * a null body toasts "No records." The progress dialog is dismissed on every path.
     */
    public final void loadDraftData() {

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiCall<DraftDataResponse> call = ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getUsersDraftTeamAndPlayers(contestId, PrefsManager.getInstance().getString("user_id", ""), 1);
        call.enqueue(new ApiCallback<DraftDataResponse>() {
            @Override
            public void onResponse(ApiCall<DraftDataResponse> call, ApiResponse9<DraftDataResponse> response) {
                DraftDataResponse body = response.body;
                if (body != null) {
                    if ("OK".equals(body.getStatus())) {

                        // Each new ArrayList is replaced at once by the response list, so these
                        // fields end up referring to the response's own lists.
                        matchInfoList = new ArrayList<>();
                        matchInfoList = body.getData().getMatchInfo();

                        teamList = new ArrayList<>();
                        teamList = body.getData().getTeamList();

                        draftedPlayerList = new ArrayList<>();
                        draftedPlayerList = body.getData().getDraftedPlayers();

                        // Only the first match-info entry is used; an empty list would throw
                        // IndexOutOfBoundsException here.
                        team1NameText.setText(matchInfoList.get(0).getTeam1ShortName());
                        team2NameText.setText(matchInfoList.get(0).getTeam2ShortName());

                        // The logo URL is the stored image base plus "Team/" plus the logo file
                        // name, or "default.png" when the name is null.
                        String url1 = PrefsManager.getInstance().getString("someStringUCI", "");
                        if(matchInfoList.get(0).getTeam1Logo()!=null) {
                            url1 = url1.concat("Team/").concat(matchInfoList.get(0).getTeam1Logo());
                        }else{
                            url1 = url1.concat("Team/").concat("default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(team1Image, url1);

                        String url2= PrefsManager.getInstance().getString("someStringUCI", "");
                        if(matchInfoList.get(0).getTeam2Logo()!=null) {
                            url2 = url2.concat("Team/").concat(matchInfoList.get(0).getTeam2Logo());
                        }else{
                            url2 = url2.concat("Team/").concat("default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(team2Image, url2);

                        team1Id= matchInfoList.get(0).getTeam1Id();
                        team2Id= matchInfoList.get(0).getTeam2Id();

                        // Both times are built as date + "T" + time and parsed the same way.
                        // Subtracting the server's current time rather than the device clock keeps
                        // the countdown independent of the phone's clock.
                        String dt = DisplayUtils.toDateOnly(matchInfoList.get(0).getMatchDate());
                        dt = dt.concat("T");
                        dt = dt.concat(DisplayUtils.toTimeWithSeconds(matchInfoList.get(0).getMatchTime()));
                        long timestampStart = DisplayUtils.parseIsoSecondsToMillis(dt);

                        String curr = matchInfoList.get(0).getCurrentDate();
                        curr = curr.concat("T").concat(matchInfoList.get(0).getCurrentTime());
                        long now = DisplayUtils.parseIsoSecondsToMillis(curr);
                        // Example: a start of 18:30:00 and a server time of 18:00:00 give
                        // 1,800,000 ms.
                        long timestamp = timestampStart - now;
                        matchTimerText.setText("");
                        // Cancels any timer from an earlier load so two countdowns never write to
                        // the same label.
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }

                        // Only an upcoming match ("U") counts down, and its deadline dialog opens
                        // when the countdown ends. A begun match's screen shows its teams and
                        // points with no countdown.
                        if (matchInfoList.get(0).getMatchStatus().equalsIgnoreCase("U")) {
                            countdownTimer = new MatchCountdownTimer(timestamp, 1000);
                            countdownTimer.start();
                        }

                        // Upcoming matches get the R.array.draft_live labels and others get
                        // draft_live1. buildCoachRadios sets selectedTabIndex from the first label
                        // before the tab check below reads it.
                        if(matchInfoList.get(0).getMatchStatus().equalsIgnoreCase("U")){
                            String[] draft_live = getResources().getStringArray(R.array.draft_live);
                            buildCoachRadios(DraftLiveActivity.this, draft_live);
                        }else{
                            String[] draft_live = getResources().getStringArray(R.array.draft_live1);
                            buildCoachRadios(DraftLiveActivity.this, draft_live);
                        }

                        // For tab 0 on an upcoming match, the editable drafted list and save
                        // button are shown and the scroll area is hidden. For tab 0 on a started
                        // match, the scroll area is shown and saving is hidden. Tab 1 always shows
                        // the full players list with no save button.
                        if (selectedTabIndex == 0) {
                            playersListLayout.setVisibility(View.GONE);
                            if(matchInfoList.get(0).getMatchStatus().equalsIgnoreCase("U")){
                                contentScrollView.setVisibility(View.GONE);
                                draftedPlayersLayout.setVisibility(View.VISIBLE);
                                saveButton.setVisibility(View.VISIBLE);
                            }else{
                                contentScrollView.setVisibility(View.VISIBLE);
                                draftedPlayersLayout.setVisibility(View.GONE);
                                saveButton.setVisibility(View.GONE);
                            }

                        } else {
                            playersListLayout.setVisibility(View.VISIBLE);
                            contentScrollView.setVisibility(View.VISIBLE);
                            draftedPlayersLayout.setVisibility(View.GONE);
                            saveButton.setVisibility(View.GONE);
                        }

                        // Each of the first two team entries goes into the "my" slot if its user
                        // id matches the stored user_id ignoring case, otherwise into the opponent
                        // slot. If neither matches, the second entry overwrites the first in the
                        // opponent slot.
                        if(teamList.size()>0){
                            if(PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(teamList.get(0).getUserId())){
                                myTeamNameText.setText(teamList.get(0).getTeamName());
                                myRankText.setText(getString(R.string.rank_colon).concat(" ").concat(String.valueOf(teamList.get(0).getRank())));
                                myPointsText.setText(getString(R.string.points).concat(": ").concat(DisplayUtils.formatWholeOrDecimal(teamList.get(0).getPoints())));

                                // The win row is only ever made visible here, and only for an
                                // amount above zero.
                                if(teamList.get(0).getWinningAmount() > 0d){
                                    myWinLayout.setVisibility(View.VISIBLE);
                                    myWinPriceText.setText("WON ".concat(DisplayUtils.formatDecimal(teamList.get(0).getWinningAmount())));
                                }
                            }else{
                                oppTeamNameText.setText(teamList.get(0).getTeamName());
                                oppRankText.setText(getString(R.string.rank_colon).concat(" ").concat(String.valueOf(teamList.get(0).getRank())));
                                oppPointsText.setText(getString(R.string.points).concat(": ").concat(DisplayUtils.formatWholeOrDecimal(teamList.get(0).getPoints())));

                                if(teamList.get(0).getWinningAmount() > 0d){
                                    oppWinLayout.setVisibility(View.VISIBLE);
                                    oppWinPriceText.setText("WON ".concat(DisplayUtils.formatDecimal(teamList.get(0).getWinningAmount())));
                                }
                            }

                            if(teamList.size()>1){
                                if(PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(teamList.get(1).getUserId())){
                                    myTeamNameText.setText(teamList.get(1).getTeamName());
                                    myRankText.setText(getString(R.string.rank_colon).concat(" ").concat(String.valueOf(teamList.get(1).getRank())));
                                    myPointsText.setText(getString(R.string.points).concat(": ").concat(DisplayUtils.formatWholeOrDecimal(teamList.get(1).getPoints())));

                                    if(teamList.get(1).getWinningAmount() > 0d){
                                        myWinLayout.setVisibility(View.VISIBLE);
                                        myWinPriceText.setText("WON ".concat(DisplayUtils.formatDecimal(teamList.get(1).getWinningAmount())));
                                    }
                                }else{
                                    oppTeamNameText.setText(teamList.get(1).getTeamName());
                                    oppRankText.setText(getString(R.string.rank_colon).concat(" ").concat(String.valueOf(teamList.get(1).getRank())));
                                    oppPointsText.setText(getString(R.string.points).concat(": ").concat(DisplayUtils.formatWholeOrDecimal(teamList.get(1).getPoints())));

                                    if(teamList.get(1).getWinningAmount() > 0d){
                                        oppWinLayout.setVisibility(View.VISIBLE);
                                        oppWinPriceText.setText("WON ".concat(DisplayUtils.formatDecimal(teamList.get(1).getWinningAmount())));
                                    }
                                }
                            }
                        }


                        // A fresh layout manager is set on every load. The divider is added only
                        // when none exists, so repeated refreshes do not stack dividers.
                        RecyclerView.LayoutManager playersLayout = new LinearLayoutManager(DraftLiveActivity.this);
                        playersRecycler.setLayoutManager(playersLayout);

                        if (playersRecycler.getItemDecorationCount() == 0) {
                            DividerItemDecoration itemDecoration = new DividerItemDecoration(playersRecycler.getContext(), 1);
                            playersRecycler.addItemDecoration(itemDecoration);
                        }

                        // Rebuilt on each load, and both row containers are emptied first, so a
                        // refresh replaces the rows instead of appending duplicates.
                        selectedPlayerList = new ArrayList<>();
                        List<MatchDetail> oppPlayerList = new ArrayList<>();
                        myTeamsLayout.removeAllViews();
                        oppTeamsLayout.removeAllViews();
                        for(int i=0;i<draftedPlayerList.size();i++){
                            // Rows whose user id matches the stored user id, ignoring case, are
                            // the current user's; every other row counts as the opponent's.
                            if(draftedPlayerList.get(i).getUserId().equalsIgnoreCase(PrefsManager.getInstance().getString("user_id",""))){
                                // The copy gets its own selected flag, so substitute choices on
                                // this list do not touch draftedPlayerList.
                                MatchDetail matchDetail = new MatchDetail();
                                matchDetail.setUdtpid(draftedPlayerList.get(i).getUdtpid());
                                matchDetail.setPlayerId(draftedPlayerList.get(i).getPlayerId());
                                matchDetail.setPlayerName(draftedPlayerList.get(i).getPlayerName());
                                matchDetail.setProfilePic(draftedPlayerList.get(i).getProfilePic());
                                matchDetail.setRole(draftedPlayerList.get(i).getRole());
                                matchDetail.setMatchPoints(draftedPlayerList.get(i).getMatchPoints());
                                matchDetail.setSeriesPoints(draftedPlayerList.get(i).getSeriesPoints());
                                matchDetail.setMatchCredit(draftedPlayerList.get(i).getMatchCredit());
                                matchDetail.setSeriesCredit(draftedPlayerList.get(i).getSeriesCredit());
                                matchDetail.setTeamShortName(draftedPlayerList.get(i).getTeamShortName());
                                matchDetail.setIsMyPlayer(draftedPlayerList.get(i).getIsMyPlayer());
                                matchDetail.setPowerRole(draftedPlayerList.get(i).getPowerRole());
                                matchDetail.setUserId(draftedPlayerList.get(i).getUserId());
                                matchDetail.setTeamId(draftedPlayerList.get(i).getTeamId());
                                // A power role of "SB", ignoring case, marks the current
                                // substitute, so the existing choice starts selected.
                                if(draftedPlayerList.get(i).getPowerRole().equalsIgnoreCase("SB")){
                                    matchDetail.selected = true;
                                }else{
                                    matchDetail.selected = false;
                                }
                                selectedPlayerList.add(matchDetail);

                                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View myView = inflater.inflate(R.layout.cw_row_my_draft, null);

                                ImageView image = (ImageView) myView.findViewById(R.id.imgMyDraftedPlayers);
                                TextView playerName = (TextView) myView.findViewById(R.id.txtDraftedPlayerName);
                                TextView role = (TextView) myView.findViewById(R.id.txtDraftedPlayerRole);
                                TextView points = (TextView) myView.findViewById(R.id.txtDraftedPlayerPoints);
                                TextView subsitute = (TextView) myView.findViewById(R.id.txtSubsitute);

                                String url= PrefsManager.getInstance().getString("someStringUCI", "");
                                if(draftedPlayerList.get(i).getProfilePic()!=null) {
                                    url = url.concat("Players/").concat(draftedPlayerList.get(i).getProfilePic());
                                }else{
                                    url= url.concat("Players/").concat("default.png");
                                }
                                DisplayUtils.loadImageWithLogoFallback(image , url);

                                playerName.setText(draftedPlayerList.get(i).getPlayerName());
                                // Builds "team short name - role", with an empty role when it is
                                // null; a team "XYZ" with a null role shows "XYZ - ".
                                String role_str = draftedPlayerList.get(i).getTeamShortName().concat(" - ").concat((draftedPlayerList.get(i).getRole()==null)?"":draftedPlayerList.get(i).getRole());
                                role.setText(role_str);
                                // Match points arrive as a string and are parsed to a double
                                // before formatting. A null string throws NullPointerException,
                                // and non-numeric text throws NumberFormatException, which stops
                                // the rest of this response handling.
                                points.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(draftedPlayerList.get(i).getMatchPoints())).concat(" pts"));

                                if(draftedPlayerList.get(i).getPowerRole().equalsIgnoreCase("SB")){
                                    subsitute.setText("Sub");
                                }else{
                                    subsitute.setText("");
                                }

                                myTeamsLayout.addView(myView);

                            }else{
                                // Each opponent row is built the same way as the user's rows but
                                // added to oppTeamsLayout.
                                oppPlayerList.add(draftedPlayerList.get(i));

                                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View myView = inflater.inflate(R.layout.cw_row_my_draft, null);

                                ImageView image = (ImageView) myView.findViewById(R.id.imgMyDraftedPlayers);
                                TextView playerName = (TextView) myView.findViewById(R.id.txtDraftedPlayerName);
                                TextView role = (TextView) myView.findViewById(R.id.txtDraftedPlayerRole);
                                TextView points = (TextView) myView.findViewById(R.id.txtDraftedPlayerPoints);
                                TextView subsitute = (TextView) myView.findViewById(R.id.txtSubsitute);

                                String url= PrefsManager.getInstance().getString("someStringUCI", "");
                                if(draftedPlayerList.get(i).getProfilePic()!=null) {
                                    url= url.concat("Players/").concat(draftedPlayerList.get(i).getProfilePic());
                                }else{
                                    url= url.concat("Players/").concat("default.png");
                                }
                                DisplayUtils.loadImageWithLogoFallback(image , url);

                                playerName.setText(draftedPlayerList.get(i).getPlayerName());
                                String role_str = draftedPlayerList.get(i).getTeamShortName().concat(" - ").concat((draftedPlayerList.get(i).getRole()==null)?"":draftedPlayerList.get(i).getRole());
                                role.setText(role_str);
                                points.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(draftedPlayerList.get(i).getMatchPoints())).concat(" pts"));

                                if(draftedPlayerList.get(i).getPowerRole().equalsIgnoreCase("SB")){
                                    subsitute.setText("Sub");
                                }else{
                                    subsitute.setText("");
                                }

                                oppTeamsLayout.addView(myView);
                            }
                        }
                        // With 12 or more players held, the adapter's fourth argument is true and
                        // the button becomes Save for choosing a substitute. With fewer, the
                        // button offers to choose the remaining players, and onViewClick branches
                        // on that text.
                        int battingPlayersCount =12;
                        if(selectedPlayerList.size() >= battingPlayersCount){
                            playerAdapter = new DraftPlayerAdapter2(DraftLiveActivity.this, DraftLiveActivity.this, selectedPlayerList, true,false);
                            playersRecycler.setAdapter(playerAdapter);
                            saveButton.setText(getString(R.string.save));
                            saveButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary_cw));
                            selectSubText.setText(getString(R.string.choose_substitute_player_amp_save_team));
                        }else{
                            playerAdapter = new DraftPlayerAdapter2(DraftLiveActivity.this, DraftLiveActivity.this, selectedPlayerList, false,false);
                            playersRecycler.setAdapter(playerAdapter);
                            saveButton.setText(getString(R.string.choose_players));
                            saveButton.setBackgroundColor(getResources().getColor(R.color.green_3));
                            selectSubText.setText(getString(R.string.choose_remaining_players));
                        }


                    } else {
                        String msg = body.getMessage();
                        ToastUtils.show(msg);
                    }
                } else {
                    ToastUtils.show("No records.");
                }
                // Runs after the success, status-error and null-body paths alike, so the progress
                // dialog never stays up after a response.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(ApiCall<DraftDataResponse> call, Throwable t) {
                // On failure the dialog is closed before the toast, and the on-screen data keeps
                // whatever the last successful load set.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showErrorToast(DraftLiveActivity.this, t);
            }
        });
    }

    /**
     * Counts the entries whose team id equals teamId. An empty list gives 0, and a team id that
     * matches no player also gives 0.
     */
    public final int countPlayersForTeam(List<MatchDetail> players, int teamId){
        int count = 0;
        for(int i = 0; i< players.size(); i++){
            int id = players.get(i).getTeamId();
            if(id == teamId){
                count++;
            }
        }
        return count;
    }

    /**
     * SocketTimeoutException is a subclass of IOException, so it must be tested inside the
     * IOException branch. A timeout gets the generic message, other I/O errors get the connection
     * message, and anything else gets the generic message. The color is red in every case.
     */
    public static void showErrorToast(DraftLiveActivity activity, Throwable t) {
        int color;
        String message;
        if (t instanceof IOException) {
            if (!(t instanceof SocketTimeoutException)) {
                color = activity.getResources().getColor(R.color.red);
                message = "Please check your internet connection..";
            } else {
                color = activity.getResources().getColor(R.color.red);
                message = "Oops something went wrong";
            }
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads from saved state, letting a recreated activity
        // request the same contest.
        outState.putString("MSID", matchSeriesId);
        outState.putInt("MDCMID", contestId);
        outState.putString("DTSID", teamSeriesId);
        outState.putString("DSTSID", teamSeriesTypeId);
    }

    /**
     * Flags only the row at currentIndex as selected and clears all others. When the index is
     * within the list exactly one row is flagged, and otherwise none is. The substitute save reads
     * this flag.
     */
    @Override
    public void onSelectionChanged(CopiedConfig current, int currentIndex, List<CopiedConfig> items) {
        playerAdapter.getSelectedPlayers();
        for (int i = 0; i < selectedPlayerList.size(); i++) {
            new CopiedConfig(selectedPlayerList.get(i), current.enabled);
            MatchDetail detail = selectedPlayerList.get(i);
            if (currentIndex == i){
                detail.selected = true;
            }else{
                detail.selected = false;
            }
        }
    }

    /**
     * Replaces the tab radios with one horizontal RadioGroup holding a button per label, using
     * each button's position as its id and tag. The first button is checked, and selectedTabIndex
     * becomes 0 when its label is "My Teams", ignoring case, or 1 otherwise. An empty array adds
     * no buttons and leaves selectedTabIndex unchanged.
     */
    public static void buildCoachRadios(DraftLiveActivity activity, String[] strings) {
        activity.coachRadioLayout.removeAllViews();
        activity.coachRadioLayout.setVisibility(View.VISIBLE);

        RadioGroup linearLayout = new RadioGroup(activity);
        RadioButton[] rb = new RadioButton[strings.length];
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < strings.length; i++) {

            rb[i] = new RadioButton(activity);
            rb[i].setText(strings[i]);
            rb[i].setId(i);
            rb[i].setTag(i);
            rb[i].setBackgroundResource(R.drawable.radio_drawable);
            // A transparent button drawable hides the radio circle, so only the
            // R.drawable.radio_drawable background shows which tab is chosen.
            rb[i].setButtonDrawable(android.R.color.transparent);
            rb[i].setPadding(20, 20, 20, 20);

            if (i == 0) {
                rb[i].setChecked(true);
                if(strings[i].equalsIgnoreCase("My Teams")){
                    activity.selectedTabIndex = 0;
                }else{
                    activity.selectedTabIndex = 1;
                }

            } else {
                rb[i].setChecked(false);
            }

            RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            rprms.setMargins(15, 15, 15, 15);
            rb[i].setLayoutParams(rprms);
            linearLayout.addView(rb[i]);


        }

        activity.coachRadioLayout.addView(linearLayout);

        // The listener is attached only after the first button is checked, so building the radios
        // does not fire it.
        linearLayout.setOnCheckedChangeListener(new CoachRadioListener(activity, linearLayout));

    }
}
