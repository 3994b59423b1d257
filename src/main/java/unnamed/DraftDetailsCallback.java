package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class DraftDetailsCallback implements ApiCallback<DraftResponse> {
    public final DraftDetailsActivity activity;

    public DraftDetailsCallback(DraftDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<DraftResponse> call, ApiResponse9<DraftResponse> response) {
        if (response.body != null) {
            if ("".equals(response.body.getStatus())) {
                activity.dataLoaded = false;
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.teamList = new ArrayList<>();
                activity.teamList = response.body.getData().getTeams();
                activity.playerList = new ArrayList<>();
                activity.playerList = response.body.getData().getEntries();
                activity.roundList = new ArrayList<>();
                activity.roundList = response.body.getData().getRounds();
                activity.rosterList = new ArrayList<>();
                activity.rosterList = response.body.getData().getPlayers();
                activity.opponentList = new ArrayList<>();
                activity.opponentList.clear();
                activity.opponentList = response.body.getData().getOpponents();

                String[] teamSpinnerArray = new String[]{"All Team", activity.teamList.get(0).getTeam1Name(), activity.teamList.get(0).getTeam2Name()};
                final ArrayAdapter<String> teamSpinnerArrayAdapter = new ArrayAdapter<>(activity, R.layout.cw_spinner_layout_padding, teamSpinnerArray);
                activity.teamSpinner.setAdapter(teamSpinnerArrayAdapter);

                activity.teamOneText.setText(activity.teamList.get(0).getTeam1Name());
                activity.teamTwoText.setText(activity.teamList.get(0).getTeam2Name());
                String imageOneUrl = activity.teamList.get(0).getTeam1Logo() != null
                        ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(activity.teamList.get(0).getTeam1Logo())
                        : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
                DisplayUtils.loadImageWithLogoFallback(activity.teamOneLogo, imageOneUrl);

                String teamTwo = activity.teamList.get(0).getTeam2Logo() != null ? activity.teamList.get(0).getTeam2Logo() : "default.png";
                String imageTwoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(teamTwo);
                DisplayUtils.loadImageWithLogoFallback(activity.teamTwoLogo, imageTwoUrl);

                activity.teamId1 = activity.teamList.get(0).getTeamId1();
                activity.teamId2 = activity.teamList.get(0).getTeamId2();

                String dateOnly = DisplayUtils.toDateOnly(activity.teamList.get(0).getMatchDate());
                String finalDateTimeSt = dateOnly.concat("").concat(DisplayUtils.toTimeWithSeconds(activity.teamList.get(0).getMatchTime()));
                String currentDateTimeSt = activity.teamList.get(0).getCurrentDate().concat("").concat(activity.teamList.get(0).getCurrentTime());
                long finalDateTime = DisplayUtils.parseIsoSecondsToMillis(finalDateTimeSt);
                long currentDateTime = DisplayUtils.parseIsoSecondsToMillis(currentDateTimeSt);
                long diffTime = finalDateTime - currentDateTime;

                activity.matchTimeText.setText("");
                if (activity.matchTimer != null) {
                    activity.matchTimer.cancel();
                }
                activity.matchTimer = activity.new MatchTimer(diffTime, 1000);
                activity.matchTimer.start();

                if (activity.playerList != null && activity.playerList.size() > 0) {
                    activity.teamIdOne = activity.playerList.get(0).getTable1();
                    activity.teamIdTwo = activity.playerList.get(0).getTable2();

                    if (activity.playerList.get(0).getAutoPickup() > 0) {
                        activity.autoPickCheckbox.setChecked(true);
                        activity.autoPickEnabled = 1;
                    } else {
                        activity.autoPickCheckbox.setChecked(false);
                        activity.autoPickEnabled = 0;
                    }

                    activity.entryAmountText.setText("Entry: ".concat(String.valueOf(activity.playerList.get(0).getEntryAmt())));
                    activity.prizeText.setText(DisplayUtils.formatInteger(activity.playerList.get(0).getWiningPrice()));
                    activity.draftLiveStatus = activity.playerList.get(0).getDraftLive();
                    if (activity.draftLiveStatus.equalsIgnoreCase("")) {

                        activity.opponentTimerText.setVisibility(View.VISIBLE);
                        activity.waitingSpinner.setVisibility(View.VISIBLE);
                        activity.opponentStatusText.setVisibility(View.VISIBLE);
                        activity.roundRecycler.setVisibility(View.GONE);

                        String waitingOpponentFull = activity.playerList.get(0).getU2TeamName2().isEmpty() ?
                                "Waiting for opponent user to join draft" :
                                UiHelpers.newStringBuilderWith("Opponent User: ").append(activity.playerList.get(0).getU2TeamName2()).toString();
                        activity.opponentStatusText.setText(waitingOpponentFull);

                        String startDate = DisplayUtils.toDateOnly(activity.playerList.get(0).getStartDate());
                        String startTimeSt = startDate.concat("").concat(DisplayUtils.toTwentyFourHourTime(activity.playerList.get(0).getTime()));
                        long startTime = DisplayUtils.parseIsoSecondsToMillis(startTimeSt);
                        long startDiffTime = startTime - currentDateTime;

                        activity.opponentTimerText.setText("");
                        if (activity.opponentTimer != null) {
                            activity.opponentTimer.cancel();
                        }
                        activity.opponentTimer = activity.new OpponentTimer(startDiffTime, 1000);
                        activity.opponentTimer.start();
                    } else {

                        activity.opponentTimerText.setVisibility(View.GONE);
                        activity.waitingSpinner.setVisibility(View.GONE);
                        activity.opponentStatusText.setVisibility(View.GONE);
                        activity.roundRecycler.setVisibility(View.VISIBLE);

                        activity.lockButton.setAlpha(0.3f);
                        activity.autoPickButton.setAlpha(0.3f);
                        activity.autoPickButton.setClickable(false);
                        activity.skipButton.setAlpha(0.3f);
                        activity.skipButton.setClickable(false);

                        if (activity.roundList.size() > 0) {
                            int draftRunningPosition = 0;
                            for (int j = 0; j < activity.roundList.size(); j++) {
                                if (activity.roundList.get(j).getDStatus() == 1) {
                                    draftRunningPosition = j;
                                    activity.roundTeamId = activity.roundList.get(j).getNos();
                                    activity.roundNumber = activity.roundList.get(j).getRoundNo();
                                    activity.turnUserId = activity.roundList.get(j).getUserID();
                                }
                            }

                            activity.roundAdapter = new DraftRoundAdapter(activity, activity.roundList);
                            activity.roundRecycler.setAdapter(activity.roundAdapter);

                            int completedRoundCount = 0;
                            List<ContestData2> rounds = activity.roundList;
                            int roundsSize = rounds.size();
                            for (int k = 0; k < roundsSize; k++) {
                                if (rounds.get(k).getDStatus() == 2 || rounds.get(k).getDStatus() == 3) {
                                    completedRoundCount++;
                                }
                            }
                            Log.e("ROUND==", "" + completedRoundCount);

                            if (completedRoundCount >= 24) {

                                activity.opponentTimerText.setVisibility(View.GONE);
                                activity.waitingSpinner.setVisibility(View.GONE);
                                activity.opponentStatusText.setVisibility(View.GONE);
                                if (activity.roundTimer != null) {
                                    activity.roundTimer.cancel();
                                }
                                activity.statusText.setText(activity.getString(R.string.draft_completed));
                                activity.statusText.setTextColor(activity.getResources().getColor(R.color.red_1));
                                activity.draftLiveStatus = "";

                                activity.autoPickCheckbox.setEnabled(false);
                                activity.completedLayout.setVisibility(View.VISIBLE);
                                Log.e("Completed==", "Completed");

                                activity.roundStatusText.setText("");
                            } else {
                                activity.draftLiveStatus = "";
                                activity.completedLayout.setVisibility(View.GONE);
                                String roundDate = DisplayUtils.toDateOnly(activity.playerList.get(0).getStartDate());
                                String roundTimeSt = roundDate.concat("").concat(activity.roundList.get(draftRunningPosition).getEndTime());
                                long roundTime = DisplayUtils.parseIsoSecondsToMillis(roundTimeSt);
                                long roundDiffTime = roundTime - currentDateTime;
                                activity.statusText.setText("");
                                if (activity.roundTimer != null) {
                                    activity.roundTimer.cancel();
                                }
                                activity.roundTimer = activity.new RoundTimer(roundDiffTime, 1000);
                                activity.roundTimer.start();

                                Log.e("DraftRunningPosition==", "" + draftRunningPosition);
                                activity.roundRecycler.k0(draftRunningPosition);

                                activity.myTurnFlag = PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(activity.turnUserId) ? 1 : 0;
                                Log.e("MYTURNFLAG==", "" + activity.myTurnFlag);
                                if (activity.myTurnFlag > 0) {
                                    activity.statusText.setTextColor(activity.getResources().getColor(R.color.orange_1));
                                    activity.roundStatusText.setText(UiHelpers.newStringBuilderWith("Round ").append(activity.roundNumber).toString());
                                } else {
                                    activity.statusText.setTextColor(activity.getResources().getColor(R.color.colorPrimary_cw));
                                    activity.roundStatusText.setText(UiHelpers.newStringBuilderWith("Round ").append(activity.roundNumber).append("\nOpponent Turn").toString());
                                }
                                activity.roundStatusText.setTextColor(activity.getResources().getColor(activity.myTurnFlag > 0 ? R.color.orange_1 : R.color.colorPrimary_cw));
                            }
                        } else {
                            ToastUtils.show("Opponent not joined in this draft.\nYour joined amount is refunded.");
                            activity.finish();
                        }
                    }

                    if (activity.draftLiveStatus.equalsIgnoreCase("")) {
                        activity.autoPickCheckbox.setEnabled(false);
                        activity.autoPickCheckbox.setAlpha(0.5f);
                    } else {
                        activity.autoPickCheckbox.setEnabled(true);
                        activity.autoPickCheckbox.setAlpha(1.0f);
                    }
                }

                activity.playerIndex = (int) activity.playerSpinner.getSelectedItemId();
                activity.teamIndex = (int) activity.teamSpinner.getSelectedItemId();
                activity.populateRoster(0, 0, activity.rosterList);
                activity.playerSpinner.setSelection(0);
                activity.teamSpinner.setSelection(0);

                if (activity.opponentList != null) {
                    activity.totalCoinsText.setText(String.valueOf(activity.opponentList.size()));
                    DraftDetailsActivity.refreshCounters(activity);
                }

                activity.dataLoaded = true;
            } else {
                ToastUtils.show(response.body.getMessage());
            }
        } else {
            ToastUtils.show("No records.");
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<DraftResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        DraftDetailsActivity.showError(activity, t);
    }
}
