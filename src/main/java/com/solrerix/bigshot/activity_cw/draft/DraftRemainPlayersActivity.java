/*
 * Shows the players still left to draft for a match, lets the user narrow them by team and playing
 * role, and counts down to the match start. onCreate restores the match and draft ids, builds the
 * position spinner and calls loadMatchData. That call fetches the match row and the player list,
 * fills the header, restarts the countdown, rebuilds the team spinner and runs filterPlayers,
 * which hands its result to showPlayerList so that shownPlayers always mirrors the adapter's list.
 * draftPlayer sends one pick, removes the player from remainingPlayers, refilters, and closes the
 * screen once remainingPlayersCount reaches zero; a rejected pick reloads everything through
 * loadMatchData.
 */
package com.solrerix.bigshot.activity_cw.draft;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import unnamed.DraftRemainResponse;
import unnamed.JsonResponse;
import unnamed.MatchDetail;
import unnamed.PrefsManager;
import unnamed.RemainPlayersAdapter;
import unnamed.ViewClickListener;
import unnamed.BaseActivity4;
import unnamed.ToastUtils;
import unnamed.DisplayUtils;
import unnamed.UiHelpers;

public class DraftRemainPlayersActivity extends BaseActivity4 implements ViewClickListener, RemainPlayersAdapter.PlayerClickListener {
    /**
     * Every match-level value (team names, logos, dates, server time) is read from this first row
     * of teamInfoList only.
     */
    public static final int DEFAULT_INDEX = 0;

    public ImageView team1Logo, team2Logo;
    public RecyclerView remainPlayersList;

    public TextView team1Name, team2Name, timerText;

    public Spinner positionSpinner, myTeamSpinner;

    /**
     * Replaced on each successful load with the response's first table; only its first row is
     * read.
     */
    public List<MatchDetail> teamInfoList = new ArrayList<>();
    /**
     * Full, unfiltered list from the last load; draftPlayer removes drafted players from it so
     * refilters stay current without a reload.
     */
    public List<MatchDetail> remainingPlayers = new ArrayList<>();
    /**
     * Selected spinner indexes: positionFilter 0 means all, then 1 to 4 for WK, BT, AL, BL;
     * teamFilter 0 means all, 1 and 2 the two teams. Both are kept so either spinner can reapply
     * the other's choice.
     */
    public int positionFilter = 0, teamFilter = 0;

    public String matchSid = "";
    public int matchDcmId = 0;
    public String draftSid = "", draftTeamSid = "";
    public ProgressDialog progressDialog;
    public RemainPlayersAdapter playerAdapter;
    /**
     * remainingPlayersCount drops by one per accepted pick and the screen finishes when it hits
     * zero; team1Count and team2Count go up per pick for the matching team.
     */
    public int remainingPlayersCount = 0, team1Count = 0, team2Count = 0;
    /**
     * Compared against the teamId of a pick in draftPlayer to decide which team counter to raise.
     */
    public int teamId1 = 0, teamId2 = 0;
    public DeadlineTimer deadlineTimer;
    /**
     * The list currently bound to the adapter, so an adapter position can be turned back into a
     * player; in the unfiltered case it is the same object as remainingPlayers.
     */
    private List<MatchDetail> shownPlayers = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_draft_remain_players);

        // Saved state is read first. Intent extras survive recreation, so they are read only on a
        // fresh start and never overwrite saved state. The saved keys differ from the extra
        // keys (for example "MSID" here, "msid" in the intent).
        if (savedInstanceState != null) {
            matchSid = savedInstanceState.getString("MSID");
            matchDcmId = savedInstanceState.getInt("MDCMID");
            draftSid = savedInstanceState.getString("DTSID");
            draftTeamSid = savedInstanceState.getString("DSTSID");
            remainingPlayersCount = savedInstanceState.getInt("REMAIN_PLAYERS_COUNT");
            team1Count = savedInstanceState.getInt("TEAM1COUNT");
            team2Count = savedInstanceState.getInt("TEAM2COUNT");
            teamId1 = savedInstanceState.getInt("TEAMID1");
            teamId2 = savedInstanceState.getInt("TEAMID2");
        }
        Bundle bundle = getIntent().getExtras();
        if (savedInstanceState == null && bundle != null) {
            matchSid = bundle.getString("msid");
            matchDcmId = bundle.getInt("MDCMID");
            draftSid = bundle.getString("DTSID");
            draftTeamSid = bundle.getString("DSTSID");
            remainingPlayersCount = bundle.getInt("remain_players");
            team1Count = bundle.getInt("team1Count");
            team2Count = bundle.getInt("team2Count");
            teamId1 = bundle.getInt("team_id_1");
            teamId2 = bundle.getInt("team_id_2");
        }

        progressDialog = new ProgressDialog(this);

        team1Name = (TextView)findViewById(R.id.txtContestTeam1);
        team2Name = (TextView)findViewById(R.id.txtContestTeam2);
        timerText = (TextView)findViewById(R.id.txtDraftMatchTimer);
        team1Logo = (ImageView)findViewById(R.id.imgContestTeam1);
        team2Logo = (ImageView)findViewById(R.id.imgContestTeam2);
        remainPlayersList = (RecyclerView)findViewById(R.id.recyclerRemainDraft);
        positionSpinner = (Spinner)findViewById(R.id.spnAll);
        myTeamSpinner = (Spinner)findViewById(R.id.spnMyTeam);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        remainPlayersList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(remainPlayersList.getContext(), linearLayoutManager.getOrientation());
        remainPlayersList.addItemDecoration(divider);

        // The order here fixes the meaning of positionFilter: index 1 is matched against role
        // "WK", 2 "BT", 3 "AL", 4 "BL" in filterPlayers.
        String[] items = new String[]{"ALL", "WK","BT","AL","BL"};
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(this, R.layout.cw_spinner_layout_padding, items);
        positionSpinner.setAdapter(adapterSpinner);
        positionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saved before filtering so the team spinner's listener later reuses the current
                // position choice.
                positionFilter = position;
                filterPlayers(teamFilter, positionFilter);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        myTeamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                teamFilter = position;
                // Arguments go team first, position second, matching filterPlayers(teamIndex,
                // positionIndex).
                filterPlayers(teamFilter, positionFilter);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Lists are not kept across recreation, so they are always fetched again here, even after
        // a restore.
        loadMatchData();
    }

    /**
     * position is the index, in the list currently shown, of the player removed on success. teamId decides which team
     * counter is bumped.
     */
    public final void draftPlayer(String playerSid, int teamId, int position) {
        // The dialog is skipped once the activity is finishing, since showing it then could fail
        // on a closing window.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        String auth = PrefsManager.getInstance().getString("someStringH", "");
        String uid = PrefsManager.getInstance().getString("someStringUC", "");
        // The last argument is passed as the constant 1; user_id, the chosen player and the team
        // id identify the pick.
        ApiCall<JsonResponse> call = ApiClient3.createService(auth,uid).getDraftRemainingUserTeamPlayers(PrefsManager.getInstance().getString("user_id", ""), playerSid, matchDcmId, teamId, 1);
        call.enqueue(new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> c, ApiResponse9<JsonResponse> response) {
                if (response.body != null) {
                    JsonResponse body = response.body;

                    if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                        ToastUtils.show(body.get("message").getAsString());
                        // Both checks run independently, so a team id equal to both teamId1 and
                        // teamId2 raises both counters.
                        if(teamId1==teamId){
                            team1Count = team1Count + 1;
                        }
                        if(teamId2==teamId){
                            team2Count = team2Count + 1;
                        }

                        // position indexes shownPlayers, not remainingPlayers; it must be resolved
                        // before filterPlayers below replaces shownPlayers. Removal is by object,
                        // so it works whether or not a filter is active.
                        remainingPlayers.remove(shownPlayers.get(position));
                        // Rebuilds the visible list from the updated remainingPlayers with the
                        // current spinner choices, e.g. a drafted "BT" player vanishes while the
                        // BT filter stays applied.
                        filterPlayers(teamFilter, positionFilter);
                        remainingPlayersCount = remainingPlayersCount - 1;

                        if (remainingPlayersCount==0){
                            // Dismissed here because after finish() isFinishing() is true and the
                            // dismissal block below would be skipped.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            finish();
                        }

                    } else {
                        ToastUtils.show(body.get("message").getAsString());
                        // A rejected pick means the local list may be stale, so the whole screen
                        // is reloaded from the server.
                        loadMatchData();
                    }
                } else {
                    ToastUtils.show("Remaining Players Error.");
                }

                // Runs for every response branch; it is skipped only when the activity is already
                // finishing, a case the zero-count branch above has already dismissed.
                if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> c, Throwable t) {
                if (!isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                showErrorToast(DraftRemainPlayersActivity.this,t);

            }
        });
    }

    /**
     * Chooses the toast text from the failure type; both branches use the same red colour.
     */
    public static void showErrorToast(DraftRemainPlayersActivity activity, Throwable t) {
        String message;
        int textColor;
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly and a
        // timeout gets the generic message instead of the connection message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
            textColor = activity.getResources().getColor(R.color.red);

        } else {
            message = "Oops something went wrong";
            textColor = activity.getResources().getColor(R.color.red);
        }

        ToastUtils.show(message, textColor);
    }


    /**
     * Unlike draftPlayer, this shows the dialog without checking isFinishing(), since it is first
     * called from onCreate.
     */
    public final void loadMatchData() {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        String auth = PrefsManager.getInstance().getString("someStringH", "");
        String uid = PrefsManager.getInstance().getString("someStringUC", "");
        // Fetches both tables for this match and user; the trailing argument is passed as the
        // constant 1, as in draftPlayer.
        ApiCall<DraftRemainResponse> contestListCall = ApiClient3.createService(auth,uid).getRemainingDraftPlayers(matchSid, matchDcmId, PrefsManager.getInstance().getString("user_id", ""), 1);
        contestListCall.enqueue(new ApiCallback<DraftRemainResponse>() {
            @Override
            public void onResponse(ApiCall<DraftRemainResponse> c, ApiResponse9<DraftRemainResponse> response) {
                if (response.body != null) {
                    DraftRemainResponse body = response.body;
                    String responseMsg;
                    if ("OK".equals(body.getStatus())) {
                        teamInfoList = new ArrayList<>();
                        // getTable() supplies the match row(s) and getTable1() the players; both
                        // fields are replaced, not merged, so a reload after a failed pick drops
                        // any local edits.
                        teamInfoList = body.getResult().getTable();
                        remainingPlayers = new ArrayList<>();
                        remainingPlayers = body.getResult().getTable1();

                        team1Name.setText(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName());
                        team2Name.setText(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName());

                        String imageUrlStr2;
                        String team1Logo1 = teamInfoList.get(DEFAULT_INDEX).getTeam1Logo();
                        if (team1Logo1 != null) {
                            // Logo URL is the stored base string plus "Team/" plus the file name,
                            // or "Team/default.png" when the response has no logo.
                            imageUrlStr2 = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/").concat(teamInfoList.get(DEFAULT_INDEX).getTeam1Logo());
                        } else {
                            imageUrlStr2 = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/").concat("default.png");
                        }

                        DisplayUtils.loadImageWithLogoFallback(team1Logo, imageUrlStr2);

                        // Same URL rule as team 1, built by extending a prefix that already ends
                        // in "Team/".
                        String imageUrlStr = PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/");
                        if (teamInfoList.get(DEFAULT_INDEX).getTeam2Logo() != null) {
                            imageUrlStr = imageUrlStr.concat(teamInfoList.get(DEFAULT_INDEX).getTeam2Logo());
                        } else {
                            imageUrlStr = imageUrlStr.concat("default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(team2Logo, imageUrlStr);

                        // Both sides are turned into the same date "T" time shape so
                        // parseIsoSecondsToMillis can read them; the server's current time is used
                        // rather than the device clock.
                        String startTime = DisplayUtils.toDateOnly(teamInfoList.get(DEFAULT_INDEX).getMatchDate()).concat("T").concat(DisplayUtils.toTimeWithSeconds(teamInfoList.get(DEFAULT_INDEX).getMatchTime()));
                        String currentTime = teamInfoList.get(DEFAULT_INDEX).getCurrentDate().concat("T").concat(teamInfoList.get(DEFAULT_INDEX).getCurrentTime());
                        // Milliseconds until match start; e.g. a start of 10:00:00 and a server
                        // time of 09:58:00 on the same day gives 120000. A start already passed
                        // gives zero or less, so the timer finishes at once and the deadline
                        // dialog appears.
                        long diff = DisplayUtils.parseIsoSecondsToMillis(startTime) - DisplayUtils.parseIsoSecondsToMillis(currentTime);

                        timerText.setText("");

                        // A reload would otherwise leave an older timer running alongside the new
                        // one, both writing to timerText and both able to show the dialog.
                        if (deadlineTimer != null) {
                            deadlineTimer.cancel();
                        }
                        // Ticks once per second for the whole span until match start.
                        deadlineTimer = new DraftRemainPlayersActivity.DeadlineTimer(diff, 1000);
                        deadlineTimer.start();

                        // Index 1 and 2 of this spinner hold the two teams' short names,
                        // which filterPlayers compares against each player's getTeamShortName().
                        String[] items = new String[]{"All Team", teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName(), teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName()};
                        ArrayAdapter<String> adapterTeamSpinner = new ArrayAdapter<>(DraftRemainPlayersActivity.this, R.layout.cw_spinner_layout_padding, items);
                        // Rebuilt on every load because the team names come from the response.
                        myTeamSpinner.setAdapter(adapterTeamSpinner);
                        // Called directly so the list reflects the new data with the current
                        // filters even if the spinners' listeners do not fire.
                        filterPlayers(teamFilter, positionFilter);

                    } else {
                        responseMsg = body.getMessage();
                        ToastUtils.show(responseMsg);
                    }
                } else {
                    String responseMsg = "No records.";
                    ToastUtils.show(responseMsg);
                }

                // Dismissed for every response outcome, including the error and empty-body
                // branches.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(ApiCall<DraftRemainResponse> c, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showErrorToast(DraftRemainPlayersActivity.this,t);

            }
        });
    }


    /**
     * Shows the players that match both spinners. A player matches when getTeamShortName() equals
     * the chosen team's name and getRole() equals the chosen position code. Index 0 of either
     * means no restriction on it.
     */
    public void filterPlayers(int teamIndex, int positionIndex){


        // Collects matches in remainingPlayers order; for all/all it stays empty and the full list
        // is bound instead.
        List<MatchDetail> newList = new ArrayList<>();
        for (int i =0; i<remainingPlayers.size(); i++) {
            // The outer branch picks the role code from positionIndex and the inner one picks
            // which team name, if any, must also match.
            if (positionIndex == 0) {

                // With no filter the adapter is bound to remainingPlayers itself; this happens on
                // each pass of the loop with the same result.
                if(teamIndex==0){
                    playerAdapter = new RemainPlayersAdapter(this, remainingPlayers, this);
                    remainPlayersList.setAdapter(playerAdapter);
                    shownPlayers = remainingPlayers;
                }
                else if (teamIndex == 1) {
                    // Team 1 matches by comparing short names as strings, not by team id.
                    if (remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName())) {
                        newList.add(remainingPlayers.get(i));
                        // showPlayerList runs after each match as well as after the loop, so the
                        // list on screen always ends as the complete newList.
                        showPlayerList(newList);
                    }
                } else if (teamIndex == 2) {
                    if (remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName())) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }
            } else if (positionIndex == 1) {    //positionIndex   wk
                if(teamIndex==0){
                    // Exact, case-sensitive comparison with the codes used in the position
                    // spinner.
                    if (remainingPlayers.get(i).getRole().equals("WK")) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==1){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName())) && (remainingPlayers.get(i).getRole().equals("WK"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==2){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName())) && (remainingPlayers.get(i).getRole().equals("WK"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }
            } else if (positionIndex == 2) {  //positionIndex bt
                if(teamIndex==0){
                    if (remainingPlayers.get(i).getRole().equals("BT")) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }  else if(teamIndex==1){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName())) && (remainingPlayers.get(i).getRole().equals("BT"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==2){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName())) && (remainingPlayers.get(i).getRole().equals("BT"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }
            } else if (positionIndex == 3) {  //positionIndex al
                if(teamIndex==0){
                    if (remainingPlayers.get(i).getRole().equals("AL")) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==1){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName())) && (remainingPlayers.get(i).getRole().equals("AL"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==2){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName())) && (remainingPlayers.get(i).getRole().equals("AL"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }
            } else if (positionIndex == 4) {   //positionIndex bl
                if(teamIndex==0){
                    if (remainingPlayers.get(i).getRole().equals("BL")) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==1){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam1ShortName())) && (remainingPlayers.get(i).getRole().equals("BL"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                } else if(teamIndex==2){
                    if ((remainingPlayers.get(i).getTeamShortName().equals(teamInfoList.get(DEFAULT_INDEX).getTeam2ShortName())) && (remainingPlayers.get(i).getRole().equals("BL"))) {
                        newList.add(remainingPlayers.get(i));
                        showPlayerList(newList);
                    }
                }
            }
        }
        // Covers the cases the loop cannot: any filter with no match at all, which must clear the
        // old list, and an empty remainingPlayers, where the loop never runs and nothing else
        // would replace the adapter.
        if (positionIndex != 0 || teamIndex != 0 || remainingPlayers.isEmpty()) {
            showPlayerList(newList);
        }
    }


    /**
     * Creates a fresh adapter for each call and records the list so draftPlayer's position refers
     * to it.
     */
    public final void showPlayerList(List<MatchDetail> newList){
        playerAdapter = new RemainPlayersAdapter(this, newList, this);
        remainPlayersList.setAdapter(playerAdapter);
        shownPlayers = newList;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("MSID", matchSid);
        outState.putInt("MDCMID", matchDcmId);
        outState.putString("DTSID", draftSid);
        outState.putString("DSTSID", draftTeamSid);
        outState.putInt("REMAIN_PLAYERS_COUNT", remainingPlayersCount);
        outState.putInt("TEAM1COUNT", team1Count);
        outState.putInt("TEAM2COUNT", team2Count);
        outState.putInt("TEAMID1", teamId1);
        outState.putInt("TEAMID2", teamId2);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so onFinish cannot try to show its dialog after the activity is
        // gone.
        if (deadlineTimer != null) {
            deadlineTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v) {
        // Only the back control is handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.imgContestBack:
                // Cancelled before finishing so no further ticks or the deadline dialog run on the
                // closing screen.
                if (deadlineTimer != null) {
                    deadlineTimer.cancel();
                }
                finish();
                break;
        }
    }


    /**
     * Inner, non-static class so it can write to timerText and finish the activity; one instance
     * at a time is held in deadlineTimer.
     */
    public class DeadlineTimer extends CountDownTimer {
        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Sets the final text since the last onTick may have shown a second or more left.
            timerText.setText("0 sec left");

            // Cancels the timer held in the field, which is normally this same instance.
            if (deadlineTimer != null) {
                deadlineTimer.cancel();
            }

            LayoutInflater inflater = LayoutInflater.from(DraftRemainPlayersActivity.this);
            View dialogView = inflater.inflate(R.layout.cw_dialog_deadline_pass, null);
            // The second argument selects the dialog's theme resource.
            final Dialog dialog = new Dialog(DraftRemainPlayersActivity.this, 2);
            // The helper attaches dialogView to the dialog and returns the confirm button from it.
            Button btnJoinOk = (Button) UiHelpers.inflateDialogContent(dialog, dialogView, false, R.id.btnJoinContestConfirm);

            TextView deadlineMessage = dialogView.findViewById(R.id.txt_deadline_message);
            deadlineMessage.setText(getString(R.string.deadline_error_message));

            btnJoinOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before finish keeps the dialog from outliving its activity
                    // window.
                    dialog.dismiss();
                    finish();
                }
            });
            // Forces the dialog to fill the screen; requireNonNull turns a missing window into an
            // immediate exception.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // onFinish can fire after the activity has left the screen, when showing a dialog
            // throws this exception.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // The activity window is no longer valid for showing the dialog
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into parts; e.g. 93784000 ms gives days 1, hours 2,
            // minutes 3, seconds 4, and hours becomes 26 once days are folded in.
            if (millisUntilFinished > 0) {
                // 1000 * 60 * 60 * 24 is 86400000, which still fits in an int, so this division is
                // exact integer arithmetic.
                int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                // Hours now include whole days, so the "h m" format below counts total hours
                // rather than hours within a day.
                hours = (days * 24) + hours;

                //format the textView
                DecimalFormat formatter = new DecimalFormat("00");
                String daysStr = String.valueOf(days);
                String secondsStr = formatter.format(seconds);
                String minutesStr = formatter.format(minutes);
                String hoursStr = formatter.format(hours);

                // This text is always replaced by one of the branches below in the same tick.
                timerText.setText(hoursStr.concat(" h ").concat(minutesStr).concat(" m ").concat(secondsStr).concat(" s"));

                // Only one unit scale is shown: e.g. 93784000 ms shows "1 days left", 3725000
                // shows "01h 02m left", 125000 shows "02m 05s left" and 45000 shows "45 sec left".
                if (days > 0) {
                    timerText.setText(UiHelpers.newStringBuilderWith(daysStr).append(" days left").toString());
                } else {
                    if (hours == 0 && minutes == 0) {
                        timerText.setText(UiHelpers.newStringBuilderWith(secondsStr).append(" sec left").toString());
                    } else {
                        if (hours == 0 && minutes > 0) {
                            timerText.setText(UiHelpers.newStringBuilderTriple(minutesStr, "m ", secondsStr).append("s left").toString());
                        } else {
                            timerText.setText(UiHelpers.concatFourStrings(hoursStr, "h ", minutesStr, "m left"));
                        }
                    }
                }
            } else {
                // Reached only if a tick arrives with no time left.
                timerText.setText("0 sec left");
            }
        }

    }



}
