/*
 * Lets the user join a weekly contest with saved teams, or swap the teams already entered, from
 * one screen. onResume calls loadContestData, which fetches the user's teams and the contest
 * details, reduces the contest type to "S", "M" or "", and hands off to setupTeamList to install
 * an adapter and preselect teams. Row taps update the shared selectedTeams and teams flags through
 * onItemClick or onTeamSelected, and the buttons in onViewClick turn that selection into either
 * joinContest, which shows a fee confirmation dialog, or a JSON payload for submitSwitchTeams.
 * contestActivity must be set in onCreate before onCreateView runs, and onItemClick and most
 * button branches read state that only a completed load fills in.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three listener interfaces so that the adapters and click helpers call back into this
 * fragment with taps and selections.
 */
public class SwitchTeamFragment2 extends Fragment implements ViewClickListener, SwitchTeamAdapter.OnTeamSelectListener, TeamListAdapter.SelectionListener {
    /**
     * Host activity, set in onCreate; used for context, strings, colors, starting activities and
     * finishing the screen.
     */
    public WeeklyContestActivity contestActivity;
    public Button switchTeamsButton;
    public Button createTeamButton;
    /**
     * Maximum teams per entry from the first contest detail; it caps selection in join mode, picks
     * the spot threshold and decides whether select-all is enabled.
     */
    public int maxTeamsPerContest;
    /**
     * Teams returned by the last successful load, replaced on every load; null until then, which
     * onViewClick checks before opening the create screen.
     */
    public List<PlayerData> teams;
    public RecyclerView teamRecyclerView;
    /**
     * Assigned in setupTeamList only when the contest type isn't "S"; it backs the multi-select
     * list that onItemClick toggles.
     */
    public SwitchTeamAdapter joinTeamAdapter;
    /**
     * Assigned in setupTeamList only for "S" contests; its single selected player is what "S"
     * joins and switches send.
     */
    public TeamListAdapter switchTeamAdapter;
    public TextView totalJoiningText;
    public TextView joinedText;
    public ProgressBar progressBar;
    public SeekBar contestSeekBar;
    public AppCompatCheckBox selectAllCheckBox;
    public LinearLayout joinTeamLayout;
    public LinearLayout createTeamLayout;
    public ProgressDialog progressDialog;
    public TextView joiningMessageText;
    public TextView joinedInfoText;
    public View rootView;
    /**
     * Compared ignoring case with "join" and "switch"; an empty mode takes the non-join branches
     * in onViewClick and onItemClick while the header shows the join text.
     */
    public String joinOrSwitchMode = "";
    /**
     * Rebuilt from each join confirmation response; only its first element is read.
     */
    public List<ContestInfo2> joinedTeams;
    /**
     * Set to teams.size() in setupTeamList; with joinedTeamCount also 0 it sends the join button
     * to the create-team screen.
     */
    public int totalTeamCount = 0;
    /**
     * Set in setupTeamList to the number of teams whose available count is positive; switch mode
     * requires exactly this many selections.
     */
    public int joinedTeamCount = 0;
    public int contestId = 0;
    public int wcmId = 0;
    /**
     * Holds the same PlayerData objects as teams, so contains and remove go through
     * PlayerData.equals; cleared and refilled on each load.
     */
    public ArrayList<PlayerData> selectedTeams = new ArrayList<>();
    /**
     * "S" until the first load; loadContestData then leaves it as "S", "M" or "", and every branch
     * in onViewClick and onItemClick keys on it.
     */
    public String contestType = "S";

    /**
     * The framework recreates fragments through the no-arg constructor, so these three values come
     * back only through onSaveInstanceState and onCreateView.
     */
    @SuppressLint("ValidFragment")
    public SwitchTeamFragment2(String joinOrSwitchMode, int contestId, int wcmId) {
        this.joinOrSwitchMode = joinOrSwitchMode;
        this.contestId = contestId;
        this.wcmId = wcmId;
    }

    /**
     * Leaves the mode empty and the ids at 0; onCreateView restores them from saved state when
     * there is any.
     */
    public SwitchTeamFragment2() {
    }

    @Override
    public void onTeamSelected(PlayerData playerData) {
        // The team's id, entry type and code are captured here and handed to ContestListCallback2,
        // which handles the response.
        int playerId = playerData.getPlayerId();
        String entryType = playerData.getEntryType();
        String teamCode = playerData.getTeamCode();
        // progressDialog is created in onCreateView, so a callback before the view exists skips
        // the dialog.
        if (this.progressDialog != null) {
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }
        // Requests the weekly match players for the tapped team id in the current game week with
        // the stored user id ("0" when none); both preference strings default to empty.
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchPlayers(WeeklyContestActivity.gameWeekId, 0, String.valueOf(playerId), PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ContestListCallback2(this, playerId, entryType, teamCode));
    }

    @Override
    public void onResume() {
        // marks the lifecycle call as handled in place of the super call
        super.onResume();
        // Reloading on every resume means returning from WeeklyCreateTeamActivity refreshes the
        // list with any newly made team.
        loadContestData();
        // Only "switch" gets the switch title; any other mode, empty included, shows the join
        // title.
        if (joinOrSwitchMode.equalsIgnoreCase("switch")) {
            WeeklyContestActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
        } else {
            WeeklyContestActivity.headerText.setText(contestActivity.getString(R.string.join));
        }
        // Each resume hides the join layout and shows the create layout; setupTeamList doesn't
        // touch either.
        joinTeamLayout.setVisibility(View.GONE);
        createTeamLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws if the fragment isn't attached, and the cast fails if the host is
        // not a WeeklyContestActivity.
        contestActivity = (WeeklyContestActivity) requireActivity();
    }

    @Override
    public void onViewClick(View view) {
        Intent intent;
        // Each of the three action buttons first checks the shared timer text; an exact "0 sec
        // left", ignoring case, shows a toast and closes the activity.
        switch (view.getId()) {
            case R.id.btnSwitchCreateTeam:
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                } else if (teams == null || teams.size() < 10) {
                    // Opens the team builder in insert mode, not edit or clone, with no team
                    // number and contest id 0.
                    intent = new Intent(contestActivity, WeeklyCreateTeamActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId).putExtra("wctid", "0").putExtra("insertTEAM", true)
                            .putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0);
                    startActivity(intent);
                    return;
                } else {
                    // At 10 or more teams nothing is started and a red notice appears.
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "You can't create more than 10 teams.");
                    return;
                }
            // Acts only in join mode; in any other mode the tap is ignored.
            case R.id.btnSwitchJoinContest:
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                } else if (joinOrSwitchMode.equalsIgnoreCase("join")) {
                    // "S" contests take the single pick from TeamListAdapter and send it as one id
                    // with a count of 1.
                    if (contestType.equalsIgnoreCase("S")) {
                        if (switchTeamAdapter.getSelectedPlayer() != null) {
                            joinContest(new StringBuilder().append("").append(switchTeamAdapter.getSelectedPlayer().getPlayerId()).toString(), 1);
                            return;
                        }
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        return;
                    }

                    String idList = "";
                    int teamCount = 0;
                    // Only teams with a zero joined count go into the request. Teams 12 and 15
                    // build "12,15,", which becomes "12,15" once the trailing comma is dropped,
                    // with teamCount = 2.
                    for (int index = 0; index < selectedTeams.size(); index++) {
                        if (selectedTeams.get(index).getJoinedCount().intValue() == 0) {
                            idList = UiHelpers.newStringBuilderWith(idList).append(selectedTeams.get(index).getPlayerId()).append(",").toString();
                            teamCount++;
                        }
                    }
                    String teamIds = DisplayUtils.dropLastCharIfNonEmpty(idList);
                    if (!teamIds.isEmpty()) {
                        // Both counts at 0 means the load found no teams, so the create screen
                        // opens instead of a join request.
                        if (totalTeamCount != 0 || joinedTeamCount != 0) {
                            joinContest(teamIds, teamCount);
                            return;
                        } else {
                            startActivity(new Intent(contestActivity, WeeklyCreateTeamActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                    .putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                            return;
                        }
                    } else {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        return;
                    }
                } else {
                    return;
                }
            // In join mode this repeats the join button's logic; the only difference is that the
            // create-team intent sends its id under "team_id" rather than "wctid".
            case R.id.btnSwitchTeams:
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time", contestActivity.getResources().getColor(R.color.red));
                    contestActivity.finish();
                    return;
                } else if (joinOrSwitchMode.equalsIgnoreCase("join")) {
                    if (contestType.equalsIgnoreCase("S")) {
                        if (switchTeamAdapter.getSelectedPlayer() != null) {
                            joinContest(new StringBuilder().append("").append(switchTeamAdapter.getSelectedPlayer().getPlayerId()).toString(), 1);
                            return;
                        }
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        return;
                    }

                    String idList = "";
                    int teamCount = 0;
                    for (int index = 0; index < selectedTeams.size(); index++) {
                        if (selectedTeams.get(index).getJoinedCount().intValue() == 0) {
                            idList = UiHelpers.newStringBuilderWith(idList).append(selectedTeams.get(index).getPlayerId()).append(",").toString();
                            teamCount++;
                        }
                    }
                    String teamIds = DisplayUtils.dropLastCharIfNonEmpty(idList);
                    if (!teamIds.isEmpty()) {
                        if (totalTeamCount != 0 || joinedTeamCount != 0) {
                            joinContest(teamIds, teamCount);
                            return;
                        } else {
                            startActivity(new Intent(contestActivity, WeeklyCreateTeamActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                    .putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                            return;
                        }
                    } else {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        return;
                    }
                } else {
                    // For multi-team contests the selection size must equal joinedTeamCount
                    // exactly. With 3 joined: 4 picked gives "You can select only 3 contest", 2
                    // picked gives the "You are joined with 3 Teams" prompt, and 3 picked builds
                    // the payload.
                    if (!contestType.equalsIgnoreCase("S")) {
                        StringBuilder sb2;
                        String suffix;
                        if (selectedTeams.size() > joinedTeamCount) {
                            sb2 = UiHelpers.newStringBuilderWith("You can select only ");
                            sb2.append(joinedTeamCount);
                            suffix = " contest";
                        } else if (selectedTeams.size() != joinedTeamCount) {
                            sb2 = UiHelpers.newStringBuilderWith("You are joined with ");
                            sb2.append(joinedTeamCount);
                            sb2.append(" Teams. Please select ");
                            sb2.append(joinedTeamCount);
                            suffix = " Team/s";
                        } else {
                            // Each entry pairs the team id (WCTID) with that team's join id
                            // (WJCID), taken from the selected PlayerData.
                            JSONArray teamEntries = new JSONArray();
                            for (int index = 0; index < selectedTeams.size(); index++) {
                                JSONObject teamEntry = new JSONObject();
                                // JSONObject.put declares a checked JSONException; a failed entry
                                // is printed and left out while the rest are still added.
                                try {
                                    teamEntry.put("WCTID", selectedTeams.get(index).getPlayerId());
                                    teamEntry.put("WJCID", selectedTeams.get(index).getWjcId());
                                    teamEntries.put(teamEntry);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // If a put fails, the trace is printed and the payload is still sent
                            // with whatever fields were added before the failure.
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                                payload.put("ContestID", contestId);
                                payload.put("GWID", WeeklyContestActivity.gameWeekId);
                                payload.put("WCMID", wcmId);
                                payload.put("AppType", 1);
                                try {
                                    payload.put("WCTIDS", teamEntries);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            submitSwitchTeams(payload);
                            return;
                        }
                        // Only the mismatch cases reach here; the prompt built above is shown in
                        // orange and no request goes out.
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, sb2.append(suffix).toString());
                        return;
                    } else if (switchTeamAdapter.getSelectedPlayer() != null) {
                        JSONArray teamEntries = new JSONArray();
                        for (int index = 0; index < selectedTeams.size(); index++) {
                            JSONObject teamEntry = new JSONObject();
                            try {
                                teamEntry.put("WCTID", switchTeamAdapter.getSelectedPlayer().getPlayerId());
                                teamEntry.put("WJCID", switchTeamAdapter.getSelectedPlayer().getWjcId());
                                teamEntries.put(teamEntry);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                            payload.put("ContestID", contestId);
                            payload.put("GWID", WeeklyContestActivity.gameWeekId);
                            payload.put("WCMID", wcmId);
                            payload.put("AppType", 1);
                            try {
                                payload.put("WCTIDS", teamEntries);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitSwitchTeams(payload);
                        return;
                    } else {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Please select atleast 1 Team");
                        return;
                    }
                }
            // The menu icon hands back navigation to the activity.
            case R.id.imgMenuItem:
                contestActivity.onBackPressed();
                return;
            default:
                return;
        }
    }

    /**
     * Posts the switch payload as a JSON body. On an "OK" status the server message shows in green
     * and the screen goes back; any other status shows the message in red, and a missing body
     * shows a generic error.
     */
    public final void submitSwitchTeams(JSONObject payload) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The payload is serialized to a string and passed through JsonBuilder to form the request
        // body.
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .changeWeeklySwitchTeam((JsonResponse) new JsonBuilder().build(payload.toString())).enqueue(new ApiCallback<JsonResponse>() {

            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                JsonResponse body = response.body;
                // The dialog is dismissed before the body is checked, so every response path
                // closes it.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (body != null) {
                    boolean equalsFieldValue = UiHelpers.equalsFieldValue(body, "status", "OK");
                    // The message is read before the status branch because both outcomes display
                    // it.
                    String message = body.getProperty("message").asString();
                    if (equalsFieldValue) {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.green_6, message);
                        contestActivity.onBackPressed();
                        return;
                    }
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, message);
                    return;
                }
                UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "Switch Team Error.");
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable th) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Network failures take the same toast path as joinContest and loadContestData.
                showJoinError(SwitchTeamFragment2.this, th);
            }
        });
    }

    /**
     * The request itself carries only the count teamCount. teamIds is split later just to count
     * entries for the fee line, and it is handed to the confirm listener.
     */
    public final void joinContest(String teamIds, int teamCount) {
        // Shows a loading dialog and asks the server to confirm the join for this game week,
        // contest, user and entry. The reply shows "Contest is full." and goes back, opens
        // ShopActivity, or shows a confirmation dialog.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId, contestId, PrefsManager.getInstance().getString("user_id", ""), wcmId, teamCount, 1).enqueue(new ApiCallback<ContestInfo2>() {

            @Override
            public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
                ContestInfo2 status = response.body;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (status != null) {
                    if ("OK".equals(status.getStatus())) {
                        // Replaced on each success; only the first contest entry is used, so the
                        // response is expected to carry at least one.
                        joinedTeams = new ArrayList<>();
                        joinedTeams.addAll(status.getContests());
                        // The contest counts as full when its team count equals its joined count;
                        // the screen then shows an orange notice and goes back.
                        if (joinedTeams.get(0).getNoOfTeam().equals(joinedTeams.get(0).getJoinedTeam())) {
                            UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, "Contest is full.");
                            contestActivity.onBackPressed();
                        } else if (joinedTeams.get(0).getIsAmtLess().intValue() > 0) {
                            startActivity(new Intent(contestActivity, ShopActivity.class));
                        } else {
                            // Inflated with no parent because AlertDialog.Builder.setView attaches
                            // it.
                            View dialogView = LayoutInflater.from(contestActivity).inflate(R.layout.cw_dialog_confirmation, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(contestActivity, R.style.CustomDialogTheme);
                            builder.setView(dialogView);
                            Button button = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
                            TextView balanceText = dialogView.findViewById(R.id.txtCurrentBalance);
                            TextView entryAmountText = dialogView.findViewById(R.id.txtEntryAmount);
                            TextView bonusText = dialogView.findViewById(R.id.txtBounce);
                            TextView payAmountText = dialogView.findViewById(R.id.txtPayAmount);
                            TextView entryFeeText = dialogView.findViewById(R.id.txtConfirmContestEntryFee);
                            // The binders are chained, each result cast back to ContestInfo2 for
                            // the next call: the first fills the balance text, the second the
                            // bonus text, and the total entry amount is read as an int and widened
                            // to double.
                            double totalEntry = ((ContestInfo2) UiHelpers.bindContestBonus((ContestInfo2) UiHelpers.bindContestBalance(joinedTeams.get(0), balanceText, joinedTeams, 0), bonusText, joinedTeams, 0)).getTotalEntryAmt().intValue();
                            // The remaining-bonus binder fills the pay text from totalEntry, and
                            // the entry text shows the total entry amount formatted as an integer.
                            entryAmountText.setText(DisplayUtils.formatInteger(((ContestInfo2) UiHelpers.bindRemainingBonus(joinedTeams.get(0), totalEntry, payAmountText, joinedTeams, 0)).getTotalEntryAmt().intValue()));
                            String[] split = teamIds.split(",");
                            JSONArray jSONArray = new JSONArray();
                            for (String teamId : split) {
                                jSONArray.put(teamId);
                            }
                            // With teamIds "12,15" and an entry amount of 50 this reads "Contest
                            // Entry (50 x 2):"; the multiplier is the number of comma-separated
                            // ids.
                            entryFeeText.setText("Contest Entry (".concat(DisplayUtils.formatInteger(joinedTeams.get(0).getEntryAmt().intValue())).concat(" x ")
                                    .concat(String.valueOf(jSONArray.length())).concat("):"));
                            AlertDialog confirmDialog = builder.create();
                            // The confirm button gets the dialog and the original id string; what
                            // happens on confirm is left to ContestJoinClickListener3.
                            button.setOnClickListener(new ContestJoinClickListener3(SwitchTeamFragment2.this, confirmDialog, teamIds));
                            confirmDialog.show();
                        }
                    } else {
                        // A non-OK status shows the server's own message in red.
                        String message = status.getMessage();
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, message);
                    }
                } else {
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showJoinError(SwitchTeamFragment2.this, t);
            }
        });
    }

    /**
     * SocketTimeoutException is itself an IOException, so it is excluded first: other IO failures
     * get the connection message, while timeouts and every other error get the generic one.
     */
    public static void showJoinError(SwitchTeamFragment2 fragment, Throwable th) {
        if ((th instanceof IOException) && !(th instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.contestActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.contestActivity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Shows the progress bar and fetches this user's teams and the contest details for the current
     * game week, contest and entry. The progress bar is hidden again on every response and failure
     * path.
     */
    public final void loadContestData() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklySwitchMyTeam(PrefsManager.getInstance().getString("user_id", ""), WeeklyContestActivity.gameWeekId, contestId, wcmId, 1).enqueue(new ApiCallback<ContestResponse>() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(ApiCall<ContestResponse> call, ApiResponse9<ContestResponse> response) {
                int spotThreshold;
                // A null body skips all handling but still reaches the hide call at the end.
                ContestResponse body = response.body;
                if (body != null) {
                    ContestResponse contestResponse = body;
                    if ("OK".equals(contestResponse.getStatus())) {
                        if (contestResponse.getData() != null) {
                            // teams is replaced even when the contest details list is empty, but
                            // then setupTeamList isn't called and the adapters keep the previous
                            // list.
                            teams = contestResponse.getData().getTeams();
                            if (contestResponse.getData().getContestDetails().size() > 0) {
                                selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams));
                                selectAllCheckBox.setChecked(false);
                                contestType = contestResponse.getData().getContestDetails().get(0).getContestType();
                                // Open spots, not total size: a contest of 20 with 12 joined gives
                                // 8.
                                int contestSize = contestResponse.getData().getContestDetails().get(0).getContestSize().intValue() - contestResponse.getData().getContestDetails().get(0).getJoinedSpots().intValue();
                                maxTeamsPerContest = contestResponse.getData().getContestDetails().get(0).getMaxTeams();
                                // A fixed placeholder that the maxTeamsPerContest message below
                                // always replaces in this same pass.
                                joiningMessageText.setText("You can join upto 11 teams in this contest");
                                joinedText.setText(DisplayUtils.formatInteger(contestResponse.getData().getContestDetails().get(0).getJoinedSpots().intValue()).concat(contestActivity.getString(R.string.teams_joined)));
                                // Size equal to joined spots marks the contest full: the joined
                                // text turns red and bold, and the total text is cleared.
                                if (contestResponse.getData().getContestDetails().get(0).getContestSize().equals(contestResponse.getData().getContestDetails().get(0).getJoinedSpots())) {
                                    joinedText.setTextColor(contestActivity.getResources().getColor(R.color.red));
                                    joinedText.setText(contestActivity.getString(R.string.contest_full));
                                    totalJoiningText.setText("");
                                    joinedText.setTypeface((Typeface) null, Typeface.BOLD);
                                } else {
                                    totalJoiningText.setText(DisplayUtils.formatInteger(contestResponse.getData().getContestDetails().get(0).getContestSize().intValue()).concat(contestActivity.getString(R.string.teams)));
                                    joinedText.setText(DisplayUtils.formatInteger(contestResponse.getData().getContestDetails().get(0).getJoinedSpots().intValue()).concat(contestActivity.getString(R.string.teams_joined)));
                                    joinedText.setTextColor(contestActivity.getResources().getColor(R.color.gray_3));
                                    joinedText.setTypeface((Typeface) null, Typeface.NORMAL);
                                }
                                // The seek bar runs from 0 to the contest size, shows joined spots
                                // as progress and is disabled, so it is display only.
                                contestSeekBar.setMax(contestResponse.getData().getContestDetails().get(0).getContestSize());
                                contestSeekBar.setProgress(contestResponse.getData().getContestDetails().get(0).getJoinedSpots().intValue());
                                contestSeekBar.setEnabled(false);
                                // The threshold follows maxTeamsPerContest: 1 to 6 gives 10, 7 or
                                // 8 gives 12, and 9 or more, or below 1, gives 15.
                                if (maxTeamsPerContest >= 7 || maxTeamsPerContest < 1) {
                                    spotThreshold = (maxTeamsPerContest >= 9 || maxTeamsPerContest < 7) ? 15 : 12;
                                } else {
                                    spotThreshold = 10;
                                }
                                // "S" in any case becomes "S". "M" stays "M" only with open spots
                                // at or above the threshold, otherwise "". Any other type becomes
                                // "M" only with enough spots and a max of at least 6. Example:
                                // "M", max 8, threshold 12, 8 open spots, so the type becomes "".
                                if (contestType.equalsIgnoreCase("S")) {
                                    contestType = "S";
                                } else if (contestType.equalsIgnoreCase("M")) {
                                    contestType = contestSize >= spotThreshold ? "M" : "";
                                } else {
                                    contestType = (contestSize < spotThreshold || maxTeamsPerContest < 6) ? "" : "M";
                                }
                                if (maxTeamsPerContest == 1) {
                                    joiningMessageText.setText("You can join 1 team in this contest");
                                } else {
                                    joiningMessageText.setText("You can join upto ".concat(String.valueOf(maxTeamsPerContest)).concat(" teams in this contest"));
                                }
                                // Runs only after contestType and maxTeamsPerContest are final,
                                // since the adapter choice and the select-all state depend on
                                // both.
                                setupTeamList(maxTeamsPerContest);
                            }
                        } else {
                            UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, "No records.");
                        }
                    } else {
                        // response.body is the same object as body; a non-OK status shows its
                        // message in red.
                        String message = response.body.getMessage();
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.red, message);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ContestResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showJoinError(SwitchTeamFragment2.this, t);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; the fragment manager adds the returned view.
        rootView = layoutInflater.inflate(R.layout.cw_fragment_switch_team, viewGroup, false);
        // Relies on contestActivity already having been set by onCreate.
        progressDialog = new ProgressDialog(contestActivity);
        // Hides the host's wallet icon and shows its header through the activity's static views.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.headerText.setVisibility(View.VISIBLE);
        // Saved values override whatever the constructor set. The keys must match those written in
        // onSaveInstanceState.
        if (bundle != null) {
            // Missing keys come back as null for the mode and 0 for the ids.
            joinOrSwitchMode = bundle.getString("joinORswitch");
            contestId = bundle.getInt("ContestID");
            wcmId = bundle.getInt("wCMID");
        }
        switchTeamsButton = rootView.findViewById(R.id.btnSwitchTeams);
        createTeamButton = rootView.findViewById(R.id.btnSwitchCreateTeam);
        Button button = rootView.findViewById(R.id.btnSwitchJoinContest);
        progressBar = rootView.findViewById(R.id.progressSwitchTeam);
        selectAllCheckBox = rootView.findViewById(R.id.checkChooseTeams);
        totalJoiningText = rootView.findViewById(R.id.txtcontestjoiningTotal);
        joinedText = rootView.findViewById(R.id.txtcontestjoined);
        joinedInfoText = rootView.findViewById(R.id.txtJoinedTeamInfo);
        joiningMessageText = rootView.findViewById(R.id.txtJoiningMessage);
        contestSeekBar = rootView.findViewById(R.id.seekBarContest);
        joinTeamLayout = rootView.findViewById(R.id.llSwitchJoin);
        createTeamLayout = rootView.findViewById(R.id.llSwitchCreate);
        teamRecyclerView = rootView.findViewById(R.id.recyclerSwitchTeam);
        // Only the layout manager is set here; the adapter arrives in setupTeamList after the
        // first load.
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(contestActivity));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // These keys are read back in onCreateView; renaming either side breaks restoration.
        bundle.putString("joinORswitch", joinOrSwitchMode);
        bundle.putInt("ContestID", contestId);
        bundle.putInt("wCMID", wcmId);
    }

    /**
     * Handles a tap on row i of the multi-select list and keeps the adapter's selection,
     * selectedTeams and each team's selected flag moving together. Afterwards it refreshes the
     * select-all label and the team count.
     */
    @Override
    public void onItemClick(int i) {
        if (contestType.isEmpty()) {
            // Outside join mode, once the selection has reached joinedTeamCount only teams with a
            // positive available count or already selected can be toggled. Below that count any
            // team toggles.
            if (!joinOrSwitchMode.equalsIgnoreCase("join")) {
                if (selectedTeams.size() >= joinedTeamCount) {
                    if (teams.get(i).getAvailableCount().intValue() > 0 || selectedTeams.contains(teams.get(i))) {
                        // The adapter's selection flips with selectedTeams and the team's flag,
                        // so the row's radio shows the pick.
                        joinTeamAdapter.toggleSelection(i);
                        if (selectedTeams.contains(teams.get(i))) {
                            selectedTeams.remove(teams.get(i));
                            teams.get(i).setSelected(0);
                        } else {
                            selectedTeams.add(teams.get(i));
                            teams.get(i).setSelected(1);
                        }
                    } else {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, UiHelpers.appendIntAndString(new StringBuilder().append("You can select only "), joinedTeamCount, " team/s"));
                    }
                } else {
                    joinTeamAdapter.toggleSelection(i);
                    if (selectedTeams.contains(teams.get(i))) {
                        selectedTeams.remove(teams.get(i));
                        teams.get(i).setSelected(0);
                    } else {
                        selectedTeams.add(teams.get(i));
                        teams.get(i).setSelected(1);
                    }
                }
            } else {
                // In join mode a team already entered (joined count above 0) can't be picked.
                if (teams.get(i).getJoinedCount().intValue() > 0) {
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, "Team already joined");
                } else if (selectedTeams.size() > joinedTeamCount) {
                    if (teams.get(i).getAvailableCount().intValue() > 0 || selectedTeams.contains(teams.get(i))) {
                        joinTeamAdapter.toggleSelection(i);
                        if (!selectedTeams.contains(teams.get(i))) {
                            selectedTeams.add(teams.get(i));
                            teams.get(i).setSelected(1);
                        } else {
                            selectedTeams.remove(teams.get(i));
                            teams.get(i).setSelected(0);
                        }
                    } else {
                        UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, "You can select only 1 Team");
                    }
                } else {
                    joinTeamAdapter.toggleSelection(i);
                    if (!selectedTeams.contains(teams.get(i))) {
                        selectedTeams.add(teams.get(i));
                        teams.get(i).setSelected(1);
                    } else {
                        selectedTeams.remove(teams.get(i));
                        teams.get(i).setSelected(0);
                    }
                }
                // The select-all box is checked only when every loaded team is selected.
                if (selectedTeams.size() != teams.size()) {
                    selectAllCheckBox.setChecked(false);
                } else {
                    selectAllCheckBox.setChecked(true);
                }
            }
        } else if (!joinOrSwitchMode.equalsIgnoreCase("join")) {
            if (selectedTeams.size() >= joinedTeamCount) {
                if (teams.get(i).getAvailableCount().intValue() > 0 || selectedTeams.contains(teams.get(i))) {
                    joinTeamAdapter.toggleSelection(i);
                    if (selectedTeams.contains(teams.get(i))) {
                        selectedTeams.remove(teams.get(i));
                        teams.get(i).setSelected(0);
                    } else {
                        selectedTeams.add(teams.get(i));
                        teams.get(i).setSelected(1);
                    }
                } else {
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, UiHelpers.appendIntAndString(new StringBuilder().append("You can select only "), joinedTeamCount, " team/s"));
                }
            } else {
                joinTeamAdapter.toggleSelection(i);
                if (selectedTeams.contains(teams.get(i))) {
                    selectedTeams.remove(teams.get(i));
                    teams.get(i).setSelected(0);
                } else {
                    selectedTeams.add(teams.get(i));
                    teams.get(i).setSelected(1);
                }
            }
        } else {
            // Join mode with a non-empty type: teams already entered are refused, and the cap is
            // maxTeamsPerContest.
            if (teams.get(i).getJoinedCount().intValue() > 0) {
                UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, "Team already joined");
            } else if (selectedTeams.size() >= maxTeamsPerContest) {
                if (teams.get(i).getAvailableCount().intValue() > 0 || selectedTeams.contains(teams.get(i))) {
                    joinTeamAdapter.toggleSelection(i);
                    if (!selectedTeams.contains(teams.get(i))) {
                        selectedTeams.add(teams.get(i));
                        teams.get(i).setSelected(1);
                    } else {
                        selectedTeams.remove(teams.get(i));
                        teams.get(i).setSelected(0);
                    }
                } else {
                    UiHelpers.setWeeklyContestTextColor(contestActivity, R.color.orange_1, "You can join upto ".concat(String.valueOf(maxTeamsPerContest)).concat(" teams in this contest"));
                }
            } else {
                joinTeamAdapter.toggleSelection(i);
                if (!selectedTeams.contains(teams.get(i))) {
                    selectedTeams.add(teams.get(i));
                    teams.get(i).setSelected(1);
                } else {
                    selectedTeams.remove(teams.get(i));
                    teams.get(i).setSelected(0);
                }
            }
            if (selectedTeams.size() != teams.size()) {
                selectAllCheckBox.setChecked(false);
            } else {
                selectAllCheckBox.setChecked(true);
            }
        }
        // The label counts picks beyond joinedTeamCount: 5 selected with 2 joined reads "(2)"
        // after the text... more precisely "(3)", since 5 − 2 = 3.
        if (selectedTeams.size() - joinedTeamCount > 0) {
            selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams).concat(" (").concat(String.valueOf(selectedTeams.size() - joinedTeamCount)).concat(")"));
        } else {
            selectAllCheckBox.setText(contestActivity.getResources().getString(R.string.select_all_teams));
        }
        // The count is shown as HTML, with the number as a bold heading under the caption.
        StringBuilder sb2 = UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>");
        sb2.append(selectedTeams.size());
        sb2.append("</b></h2>");
        // The two-argument Html.fromHtml exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            joinedInfoText.setText(Html.fromHtml(sb2.toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            joinedInfoText.setText(Html.fromHtml(sb2.toString()));
        }
    }

    /**
     * Resets selectedTeams and refills it with every team whose available count is positive, then
     * installs the adapter for the current contest type. It also sets the labels, button text,
     * select-all state and create-button visibility. maxTeams only decides whether select-all is
     * enabled.
     */
    public final void setupTeamList(int maxTeams) {
        TeamListAdapter teamListAdapter;
        totalTeamCount = teams.size();
        selectedTeams.clear();
        if (contestType.equalsIgnoreCase("S")) {
            int joinedCount = 0;
            // Last position with a positive available count, passed to TeamListAdapter. It stays
            // -1 when no team qualifies; with available teams at 1 and 4 it ends as 4.
            int lastAvailablePosition = -1;
            for (int position = 0; position < teams.size(); position++) {
                if (teams.get(position).getAvailableCount().intValue() > 0) {
                    joinedCount++;
                    selectedTeams.add(teams.get(position));
                    // Only join mode marks these teams as preselected; switch mode clears the flag
                    // even though they still go into selectedTeams.
                    if (joinOrSwitchMode.equalsIgnoreCase("join")) {
                        teams.get(position).setPreselected(1);
                    } else {
                        teams.get(position).setPreselected(0);
                    }
                    lastAvailablePosition = position;
                } else {
                    teams.get(position).setPreselected(0);
                }
            }
            joinedTeamCount = joinedCount;
            teamListAdapter = new TeamListAdapter(contestActivity, teams, lastAvailablePosition, this);
            switchTeamAdapter = teamListAdapter;
            teamRecyclerView.setAdapter(teamListAdapter);
            // Single-pick contests have no select-all, and the join text shows "-" until a team is
            // chosen.
            selectAllCheckBox.setVisibility(View.GONE);
            String joinWithText = "Join with<br><h2><b>-</b></h2>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                joinedInfoText.setText(Html.fromHtml(joinWithText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                joinedInfoText.setText(Html.fromHtml(joinWithText));
            }
        } else {
            // The adapter is installed before the loop because the loop calls toggleSelection on
            // it for each preselected row.
            joinTeamAdapter = new SwitchTeamAdapter(contestActivity, teams, joinOrSwitchMode, this);
            teamRecyclerView.setAdapter(joinTeamAdapter);
            int joinedCount = 0;
            for (int position = 0; position < teams.size(); position++) {
                if (teams.get(position).getAvailableCount().intValue() > 0) {
                    joinedCount++;
                    // Toggling each preselected position starts the adapter's selection in step
                    // with selectedTeams.
                    joinTeamAdapter.toggleSelection(position);
                    selectedTeams.add(teams.get(position));
                    if (joinOrSwitchMode.equalsIgnoreCase("join")) {
                        teams.get(position).setPreselected(1);
                    } else {
                        teams.get(position).setPreselected(0);
                    }
                } else {
                    teams.get(position).setPreselected(0);
                }
            }
            joinedTeamCount = joinedCount;
            // Select-all appears only in join mode with an "M" type.
            if (!joinOrSwitchMode.equalsIgnoreCase("join") || contestType.isEmpty()) {
                selectAllCheckBox.setVisibility(View.GONE);
            } else {
                selectAllCheckBox.setVisibility(View.VISIBLE);
            }
            StringBuilder sb = UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>");
            sb.append(selectedTeams.size());
            sb.append("</b></h2>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                joinedInfoText.setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                joinedInfoText.setText(Html.fromHtml(sb.toString()));
            }
        }
        // Replaced on every load, so only the most recent listener is attached.
        selectAllCheckBox.setOnClickListener(new SelectAllClickListener(this));
        // Switch mode says switch; join mode says rejoin when any team already counts as joined,
        // otherwise join contest.
        if (joinOrSwitchMode.equalsIgnoreCase("switch")) {
            WeeklyContestActivity.headerText.setText(contestActivity.getString(R.string.switch_team));
            switchTeamsButton.setText(contestActivity.getString(R.string.switch_team));
        } else {
            WeeklyContestActivity.headerText.setText(contestActivity.getString(R.string.join));
            if (joinedTeamCount > 0) {
                switchTeamsButton.setText(contestActivity.getString(R.string.rejoin));
            } else {
                switchTeamsButton.setText(contestActivity.getString(R.string.join_contest));
            }
        }
        // Select-all is enabled only when all loaded teams fit under maxTeams: a max of 5 with 6
        // teams disables it and dims it to 0.4.
        if (maxTeams >= teams.size()) {
            selectAllCheckBox.setEnabled(true);
            selectAllCheckBox.setAlpha(1.0f);
        } else {
            selectAllCheckBox.setEnabled(false);
            selectAllCheckBox.setAlpha(0.4f);
        }
        // The create button hides at 10 teams, the same cap onViewClick enforces.
        if (teams.size() >= 10) {
            createTeamButton.setVisibility(View.GONE);
        } else {
            createTeamButton.setVisibility(View.VISIBLE);
        }
    }
}
