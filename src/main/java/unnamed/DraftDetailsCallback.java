/*
 * Handles the reply to a draft-details request for a DraftDetailsActivity by copying the five
 * returned tables into the activity's fields and driving its views from them. On an OK status it
 * fills the team spinner, names and logos, and may start a countdown to the match. It then
 * branches on the draft type: 'U' shows a waiting state with a start countdown. Any other type
 * shows the rounds, finds the running pick, and either marks the draft completed or starts a
 * round-end countdown. Both onResponse and onFailure hide the progress bar.
 */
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
        // A null body only shows the 'No records.' toast, and a non-OK status shows the server's
        // message instead.
        if (response.body != null) {
            if ("OK".equals(response.body.getStatus())) {
                // Cleared while the tables below are replaced and set back to true only after the
                // auto-pick list is bound at the end, so it reads false for the whole update.
                activity.autoPickReady = false;
                activity.detailsLayout.setVisibility(View.VISIBLE);
                activity.teamList = new ArrayList<>();
                activity.teamList = response.body.getData().getTable();
                activity.extraPlayers = new ArrayList<>();
                activity.extraPlayers = response.body.getData().getTable1();
                activity.draftPlayers = new ArrayList<>();
                activity.draftPlayers = response.body.getData().getTable2();
                activity.allPlayers = new ArrayList<>();
                activity.allPlayers = response.body.getData().getTable3();
                activity.autoPickList = new ArrayList<>();
                activity.autoPickList.clear();
                activity.autoPickList = response.body.getData().getTable4();

                // Spinner position 0 is 'All Team' and positions 1 and 2 are the two team names.
                // The first teamList row supplies every match value below, so the list is expected
                // to hold at least one row.
                String[] teamSpinnerArray = new String[]{"All Team", activity.teamList.get(0).getTeam1Name(), activity.teamList.get(0).getTeam2Name()};
                final ArrayAdapter<String> teamSpinnerArrayAdapter = new ArrayAdapter<>(activity, R.layout.cw_spinner_layout_padding, teamSpinnerArray);
                activity.myTeamSpinner.setAdapter(teamSpinnerArrayAdapter);

                activity.team1NameText.setText(activity.teamList.get(0).getTeam1Name());
                activity.team2NameText.setText(activity.teamList.get(0).getTeam2Name());
                // A missing first logo falls back to default.png under the same Team/ path. The
                // second logo below reaches the same result by choosing the file name before
                // building the URL.
                String imageOneUrl = activity.teamList.get(0).getTeam1Logo() != null
                        ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(activity.teamList.get(0).getTeam1Logo())
                        : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
                DisplayUtils.loadImageWithLogoFallback(activity.team1Logo, imageOneUrl);

                String teamTwo = activity.teamList.get(0).getTeam2Logo() != null ? activity.teamList.get(0).getTeam2Logo() : "default.png";
                String imageTwoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(teamTwo);
                DisplayUtils.loadImageWithLogoFallback(activity.team2Logo, imageTwoUrl);

                activity.sortIndex = activity.teamList.get(0).getTeamId1();
                activity.rankIndex = activity.teamList.get(0).getTeamId2();

                // Both times become 'dateTtime' strings parsed to milliseconds, so diffTime is
                // measured against the response's own current date and time, not the device clock.
                // For example, a match at 18:00:00 with the response at 17:59:00 gives 60000 ms.
                String dateOnly = DisplayUtils.toDateOnly(activity.teamList.get(0).getMatchDate());
                String finalDateTimeSt = dateOnly.concat("T").concat(DisplayUtils.toTimeWithSeconds(activity.teamList.get(0).getMatchTime()));
                String currentDateTimeSt = activity.teamList.get(0).getCurrentDate().concat("T").concat(activity.teamList.get(0).getCurrentTime());
                long finalDateTime = DisplayUtils.parseIsoSecondsToMillis(finalDateTimeSt);
                long currentDateTime = DisplayUtils.parseIsoSecondsToMillis(currentDateTimeSt);
                long diffTime = finalDateTime - currentDateTime;

                activity.matchTimerText.setText("");
                // An earlier countdown is cancelled before a new one may start, so a repeated
                // response does not leave two timers writing to the same text.
                if (activity.deadlineTimer != null) {
                    activity.deadlineTimer.cancel();
                }
                // Only before the kick-off: the countdown's end opens the deadline dialog, and a
                // begun match's draft shows its rounds with no countdown.
                if (diffTime > 0) {
                    activity.deadlineTimer = activity.new DeadlineTimer(diffTime, 1000);
                    activity.deadlineTimer.start();
                }

                // The first extraPlayers row drives everything that follows. When that list is
                // null or empty, the entry, auto-pick and draft views keep their previous state.
                if (activity.extraPlayers != null && activity.extraPlayers.size() > 0) {
                    activity.pendingIndex = activity.extraPlayers.get(0).getTeamID1();
                    activity.pendingCount = activity.extraPlayers.get(0).getTeamID2();

                    // A positive auto-pickup value turns the switch on and sets phase 1, while
                    // zero or below turns it off with phase 0.
                    if (activity.extraPlayers.get(0).getAutoPickup() > 0) {
                        activity.autoPickSwitch.setChecked(true);
                        activity.phase = 1;
                    } else {
                        activity.autoPickSwitch.setChecked(false);
                        activity.phase = 0;
                    }

                    activity.entryText.setText("Entry: ".concat(String.valueOf(activity.extraPlayers.get(0).getEntryAmt())));
                    activity.pricePoolText.setText(DisplayUtils.formatInteger(activity.extraPlayers.get(0).getWiningPrice()));
                    activity.draftType = activity.extraPlayers.get(0).getDraftLive();
                    // Type 'U', in any case, shows the waiting spinner and opponent line, hides
                    // the rounds, and counts down to the draft start.
                    if (activity.draftType.equalsIgnoreCase("U")) {

                        activity.draftTimeText.setVisibility(View.VISIBLE);
                        activity.waitingSpinner.setVisibility(View.VISIBLE);
                        activity.opponentTeamNameText.setVisibility(View.VISIBLE);
                        activity.roundRecycler.setVisibility(View.GONE);

                        // An empty opponent team name shows the waiting message; otherwise the
                        // text is 'Opponent User: ' followed by that name.
                        String waitingOpponentFull = activity.extraPlayers.get(0).getU2TeamName2().isEmpty() ?
                                "Waiting for opponent user to join draft" :
                                UiHelpers.newStringBuilderWith("Opponent User: ").append(activity.extraPlayers.get(0).getU2TeamName2()).toString();
                        activity.opponentTeamNameText.setText(waitingOpponentFull);

                        String startDate = DisplayUtils.toDateOnly(activity.extraPlayers.get(0).getStartDate());
                        // The start time is formatted with toTwentyFourHourTime rather than the
                        // toTimeWithSeconds used for the match. It is measured against the same
                        // response current time.
                        String startTimeSt = startDate.concat("T").concat(DisplayUtils.toTwentyFourHourTime(activity.extraPlayers.get(0).getTime()));
                        long startTime = DisplayUtils.parseIsoSecondsToMillis(startTimeSt);
                        long startDiffTime = startTime - currentDateTime;

                        activity.draftTimeText.setText("");
                        if (activity.draftStartTimer != null) {
                            activity.draftStartTimer.cancel();
                        }
                        // Unlike the match countdown, this timer is started even when
                        // startDiffTime is zero or negative.
                        activity.draftStartTimer = activity.new DraftStartTimer(startDiffTime, 1000);
                        activity.draftStartTimer.start();
                    } else {

                        activity.draftTimeText.setVisibility(View.GONE);
                        activity.waitingSpinner.setVisibility(View.GONE);
                        activity.opponentTeamNameText.setVisibility(View.GONE);
                        activity.roundRecycler.setVisibility(View.VISIBLE);

                        // Once rounds are shown, auto-pick editing is dimmed to 30% alpha and made
                        // unclickable. The switch itself is set separately after this branch.
                        activity.autoPickClearText.setAlpha(0.3f);
                        activity.autoPickButton.setAlpha(0.3f);
                        activity.autoPickButton.setClickable(false);
                        activity.autoPickSaveText.setAlpha(0.3f);
                        activity.autoPickSaveText.setClickable(false);

                        if (activity.draftPlayers.size() > 0) {
                            int draftRunningPosition = 0;
                            // The scan keeps the last row with status 1, so that row sets the
                            // running position. With no such row, the position stays 0 and
                            // pickIndex, roundIndex and pendingMessage keep their earlier values.
                            for (int j = 0; j < activity.draftPlayers.size(); j++) {
                                if (activity.draftPlayers.get(j).getDStatus() == 1) {
                                    draftRunningPosition = j;
                                    activity.pickIndex = activity.draftPlayers.get(j).getNos();
                                    activity.roundIndex = activity.draftPlayers.get(j).getRoundNo();
                                    activity.pendingMessage = activity.draftPlayers.get(j).getUserID();
                                }
                            }

                            // The adapter is built over the same draftPlayers list that is counted
                            // below.
                            activity.roundAdapter = new DraftRoundAdapter(activity, activity.draftPlayers);
                            // Swapped, not set: the row keeps its scroll, so scrolling to the running round
                            // below only brings it into view and the picks before it stay in sight (a new
                            // adapter would put the running round first and every pick out of view).
                            activity.roundRecycler.swapAdapter(activity.roundAdapter, false);

                            // Rows with status 2 or 3 count as done. With 24 rows, all 24 done
                            // takes the completed branch, while 23 done starts a round-end timer
                            // instead.
                            int completedRoundCount = 0;
                            List<ContestData2> rounds = activity.draftPlayers;
                            int roundsSize = rounds.size();
                            for (int k = 0; k < roundsSize; k++) {
                                if (rounds.get(k).getDStatus() == 2 || rounds.get(k).getDStatus() == 3) {
                                    completedRoundCount++;
                                }
                            }
                            Log.e("ROUND==", "" + completedRoundCount);

                            if (completedRoundCount >= 24) {

                                activity.draftTimeText.setVisibility(View.GONE);
                                activity.waitingSpinner.setVisibility(View.GONE);
                                activity.opponentTeamNameText.setVisibility(View.GONE);
                                if (activity.draftEndTimer != null) {
                                    activity.draftEndTimer.cancel();
                                }
                                activity.draftEndTimeText.setText(activity.getString(R.string.draft_completed));
                                activity.draftEndTimeText.setTextColor(activity.getResources().getColor(R.color.red_1));
                                // Setting draftType to 'R' makes the check after this branch
                                // disable and dim the auto-pick switch.
                                activity.draftType = "R";

                                activity.autoPickSwitch.setEnabled(false);
                                activity.leaderboardButton.setVisibility(View.VISIBLE);
                                Log.e("Completed==", "Completed");

                                activity.roundDescriptionText.setText("");
                            } else {
                                // Setting 'L' keeps the auto-pick switch enabled in the check
                                // after this branch.
                                activity.draftType = "L";
                                activity.leaderboardButton.setVisibility(View.GONE);
                                String roundDate = DisplayUtils.toDateOnly(activity.extraPlayers.get(0).getStartDate());
                                // The round deadline joins the draft start date with the running
                                // row's end time as given, without reformatting. That end time
                                // must therefore already be in the form the parser expects.
                                String roundTimeSt = roundDate.concat("T").concat(activity.draftPlayers.get(draftRunningPosition).getEndTime());
                                long roundTime = DisplayUtils.parseIsoSecondsToMillis(roundTimeSt);
                                long roundDiffTime = roundTime - currentDateTime;
                                activity.draftEndTimeText.setText("");
                                if (activity.draftEndTimer != null) {
                                    activity.draftEndTimer.cancel();
                                }
                                activity.draftEndTimer = activity.new DraftEndTimer(roundDiffTime, 1000);
                                activity.draftEndTimer.start();

                                Log.e("DraftRunningPosition==", "" + draftRunningPosition);
                                activity.roundRecycler.scrollToPosition(draftRunningPosition);

                                // It is the user's turn when the stored user id equals the running
                                // row's user id, ignoring case. Mode 1 colours the timer and round
                                // label orange, while mode 0 uses the primary colour and adds
                                // 'Opponent Turn'.
                                activity.mode = PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(activity.pendingMessage) ? 1 : 0;
                                Log.e("MYTURNFLAG==", "" + activity.mode);
                                if (activity.mode > 0) {
                                    activity.draftEndTimeText.setTextColor(activity.getResources().getColor(R.color.orange_1));
                                    activity.roundDescriptionText.setText(UiHelpers.newStringBuilderWith("Round ").append(activity.roundIndex).toString());
                                } else {
                                    activity.draftEndTimeText.setTextColor(activity.getResources().getColor(R.color.colorPrimary_cw));
                                    activity.roundDescriptionText.setText(UiHelpers.newStringBuilderWith("Round ").append(activity.roundIndex).append("\nOpponent Turn").toString());
                                }
                                activity.roundDescriptionText.setTextColor(activity.getResources().getColor(activity.mode > 0 ? R.color.orange_1 : R.color.colorPrimary_cw));
                            }
                        } else {
                            // With no draft rows, the refund notice is shown and the activity
                            // closes.
                            ToastUtils.show("Opponent not joined in this draft.\nYour joined amount is refunded.");
                            activity.finish();
                        }
                    }

                    // This runs after either branch: a type of 'R', in any case, disables the
                    // switch at half alpha, and any other type enables it at full alpha.
                    if (activity.draftType.equalsIgnoreCase("R")) {
                        activity.autoPickSwitch.setEnabled(false);
                        activity.autoPickSwitch.setAlpha(0.5f);
                    } else {
                        activity.autoPickSwitch.setEnabled(true);
                        activity.autoPickSwitch.setAlpha(1.0f);
                    }
                }

                // The current spinner choices are saved before both spinners go back to position
                // 0. The player list is then refiltered with positions 0 and 0 to match the reset
                // spinners.
                activity.selectedAllPosition = (int) activity.allSpinner.getSelectedItemId();
                activity.selectedTeamPosition = (int) activity.myTeamSpinner.getSelectedItemId();
                activity.filterPlayers(0, 0, activity.allPlayers);
                activity.allSpinner.setSelection(0);
                activity.myTeamSpinner.setSelection(0);

                // A null auto-pick list leaves the count text and its adapter untouched.
                if (activity.autoPickList != null) {
                    activity.autoPickCountText.setText(String.valueOf(activity.autoPickList.size()));
                    DraftDetailsActivity.setupAutoPickAdapter(activity);
                }

                activity.autoPickReady = true;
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
        // On a failed call, the progress bar is hidden and the activity's error toast is shown for
        // the Throwable.
        activity.progressBar.setVisibility(View.GONE);
        DraftDetailsActivity.showErrorToast(activity, t);
    }
}
