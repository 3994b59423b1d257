/*
 * Handles the weekly contest detail response for a WeeklyContestCashFragment. Every response first
 * resets the team list to page 1 and reloads it. An OK body then fills the header, counters, seek
 * bar and the join, switch, invite and download controls from the first week and first contest
 * entries. A non-OK or null body shows a red message instead. Success and failure both end by
 * hiding the progress bar and showing the contest layout.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class ContestDetailCallback2 implements ApiCallback<ContestResponse4> {

    /**
     * Fragment whose views and fields this callback writes; the callback keeps no other state.
     */
    public final WeeklyContestCashFragment fragment;

    @Override
    public void onResponse(ApiCall<ContestResponse4> call, ApiResponse9<ContestResponse4> response) {

        ContestResponse4 contestResponse = response.body;
        // currentPage is reset, the list cleared and the adapter notified before loadPage, so the
        // reloaded first page is not appended after stale rows.
        fragment.currentPage = 1;
        if (fragment.teamList != null) {
            fragment.teamList.clear();
        }
        if (fragment.teamAdapter != null) {
            fragment.teamAdapter.notifyDataSetChanged();
        }
        WeeklyContestCashFragment.loadPage(fragment, fragment.currentPage);

        String status;

        if (contestResponse != null) {
            if ("OK".equals(contestResponse.getStatus())) {
                // Only index 0 of the weeks and contests lists is read, here and below.
                WeeklyContestActivity.headerText.setText(contestResponse.getData().getWeeks().get(0).getWeekName());
                // The fragment fields are filled as follows: refreshCount gets the winning price,
                // pageSize the joined count, totalPages the number of teams, selectedPosition the
                // user's max teams and maxTeamCount the user's teams in this contest.
                fragment.refreshCount = contestResponse.getData().getContests().get(0).getWinningPrice();
                fragment.txtPricePoolContest.setText(DisplayUtils.formatInteger(fragment.refreshCount));
                fragment.txtEntryContest.setText(DisplayUtils.formatInteger(contestResponse.getData().getContests().get(0).getEntryAmount()));
                fragment.txtWinnerContest.setText(DisplayUtils.formatInteger(contestResponse.getData().getContests().get(0).getNumberOfWinners()));
                fragment.pageSize = contestResponse.getData().getContests().get(0).getJoinedBy();
                fragment.txtContestJoined.setText(DisplayUtils.formatInteger(fragment.pageSize) + fragment.activity.getString(R.string.teams_joined));
                fragment.txtTotalTeamsJoined.setText(DisplayUtils.formatInteger(fragment.pageSize) + " Teams");
                fragment.totalPages = contestResponse.getData().getContests().get(0).getNumberOfTeams();
                fragment.txtContestJoiningTotal.setText(String.valueOf(fragment.totalPages));
                fragment.selectedPosition = contestResponse.getData().getContests().get(0).getUserMaxTeam();
                fragment.txtContestJoiningTotal.setText(DisplayUtils.formatInteger(fragment.totalPages) + fragment.activity.getString(R.string.teams));
                // The seek bar shows joined teams out of total slots, for example progress 40 of
                // max 50.
                fragment.seekBarContest.setMax(fragment.totalPages);
                fragment.joinedTeamCount = contestResponse.getData().getContests().get(0).getJoinedTeamCount();
                fragment.maxTeamCount = contestResponse.getData().getContests().get(0).getMyContestTeams();
                fragment.seekBarContest.setProgress(fragment.pageSize);
                fragment.txtContestConfirmed.setText(contestResponse.getData().getContests().get(0).getConfirmed());
                fragment.txtContestSMEntries.setText(contestResponse.getData().getContests().get(0).getSmEntries());
                // The confirmed and SM-entries labels are hidden when their text is empty.
                if (contestResponse.getData().getContests().get(0).getConfirmed().isEmpty()) {
                    fragment.txtContestConfirmed.setVisibility(View.GONE);
                } else {
                    fragment.txtContestConfirmed.setVisibility(View.VISIBLE);
                }
                if (contestResponse.getData().getContests().get(0).getSmEntries().isEmpty()) {
                    fragment.txtContestSMEntries.setVisibility(View.GONE);
                } else {
                    fragment.txtContestSMEntries.setVisibility(View.VISIBLE);
                }

                // Chooses between the join and switch controls. Example with 50 slots and a user
                // max of 5: if all 50 are joined, the switch layout shows without lnSwitch. With
                // 40 joined and 2 of the user's teams in, the switch layout shows with lnSwitch.
                // With 0 of the user's teams, the join layout shows. With 5 or more, the switch
                // layout shows without lnSwitch.
                if (fragment.pageSize == fragment.totalPages) {
                    fragment.llJoinLayout.setVisibility(View.GONE);
                    fragment.rlSwitchLayout.setVisibility(View.VISIBLE);
                    fragment.lnSwitch.setVisibility(View.GONE);
                } else if (fragment.maxTeamCount > 0 && fragment.maxTeamCount < fragment.selectedPosition) {
                    fragment.llJoinLayout.setVisibility(View.GONE);
                    fragment.rlSwitchLayout.setVisibility(View.VISIBLE);
                    fragment.lnSwitch.setVisibility(View.VISIBLE);
                } else if (fragment.maxTeamCount < fragment.selectedPosition) {
                    fragment.llJoinLayout.setVisibility(View.VISIBLE);
                    fragment.rlSwitchLayout.setVisibility(View.GONE);
                    fragment.lnSwitch.setVisibility(View.GONE);
                } else {
                    fragment.llJoinLayout.setVisibility(View.GONE);
                    fragment.rlSwitchLayout.setVisibility(View.VISIBLE);
                    fragment.lnSwitch.setVisibility(View.GONE);
                }

                // Shows the user's team count in this contest.
                fragment.txtTotalTeamsContest.setText(String.valueOf(fragment.maxTeamCount) + fragment.activity.getString(R.string.team_s));
                fragment.matchStatus = contestResponse.getData().getWeeks().get(0).getMatchStatus();
                // The download file name is the week name plus ".pdf".
                fragment.contestName = contestResponse.getData().getWeeks().get(0).getWeekName().concat(".pdf");
                // Status "U", in any case, shows the unlocked download state and the join
                // controls, and clears the rank and points headings. Any other status shows the
                // locked download state, the winner layout, player stats and those headings.
                if (fragment.matchStatus.equalsIgnoreCase("U")) {
                    fragment.imgTeamDownload.setColorFilter(ContextCompat.getColor(fragment.activity, R.color.gray_3), PorterDuff.Mode.SRC_IN);
                    fragment.txtDownloadTeamStatus.setText(fragment.activity.getString(R.string.download_teams_not));
                    fragment.txtDownloadTeamStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_open, 0, 0, 0);
                    fragment.llJoinSwitch.setVisibility(View.VISIBLE);
                    fragment.llContestWinnerLayout.setVisibility(View.GONE);
                    fragment.txtViewPlayerStats.setVisibility(View.GONE);
                    fragment.txtNormalRank.setText("");
                    fragment.txtNormalPoints.setText("");
                    // The invite button shows only while slots remain and the contest type id is
                    // 2, 3, 4 or 6. Those types also copy the contest code and the week's start
                    // date, start time, current date, current time and series logo into fragment
                    // fields.
                    if (fragment.pageSize == fragment.totalPages) {
                        fragment.btnInviteFriend.setVisibility(View.GONE);
                    } else if (contestResponse.getData().getContests().get(0).getContestTypeId() == 2 || contestResponse.getData().getContests().get(0).getContestTypeId() == 3
                            || contestResponse.getData().getContests().get(0).getContestTypeId() == 4 || contestResponse.getData().getContests().get(0).getContestTypeId() == 6) {
                        fragment.btnInviteFriend.setVisibility(View.VISIBLE);
                        fragment.contestCodeValue = contestResponse.getData().getContests().get(0).getContestCode();
                        fragment.entryFee = contestResponse.getData().getWeeks().get(0).getStartDate();
                        fragment.winnerPrize = contestResponse.getData().getWeeks().get(0).getStartTime();
                        fragment.teamLogo = contestResponse.getData().getWeeks().get(0).getCurrentDate();
                        fragment.teamName = contestResponse.getData().getWeeks().get(0).getCurrentTime();
                        fragment.contestType = contestResponse.getData().getWeeks().get(0).getSeriesLogo();
                    } else {
                        fragment.btnInviteFriend.setVisibility(View.GONE);
                    }
                } else {
                    fragment.imgTeamDownload.setColorFilter(ContextCompat.getColor(fragment.activity, R.color.green_3), PorterDuff.Mode.SRC_IN);
                    fragment.txtDownloadTeamStatus.setText(fragment.activity.getString(R.string.download_teams));
                    fragment.txtDownloadTeamStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_close, 0, 0, 0);
                    fragment.btnInviteFriend.setVisibility(View.GONE);
                    fragment.lnSwitch.setVisibility(View.GONE);
                    fragment.llJoinSwitch.setVisibility(View.GONE);
                    fragment.llContestWinnerLayout.setVisibility(View.VISIBLE);
                    fragment.txtViewPlayerStats.setVisibility(View.VISIBLE);
                    fragment.txtNormalRank.setText(fragment.activity.getString(R.string.str_rank));
                    fragment.txtNormalPoints.setText(fragment.activity.getString(R.string.points));
                    // The shared countdown timer on WeeklyContestFragment is stopped for any
                    // status other than "U".
                    if (WeeklyContestFragment.countDownTimer != null) {
                        WeeklyContestFragment.countDownTimer.cancel();
                    }
                    // For "L" or "R", the activity's timer text is replaced by the week's winning
                    // short status. Every non-"U" status clears the timer text's drawables.
                    if (fragment.matchStatus.equalsIgnoreCase("L") || fragment.matchStatus.equalsIgnoreCase("R")) {
                        WeeklyContestActivity.timerText.setText(contestResponse.getData().getWeeks().get(0).getWinningShortStatus());
                        WeeklyContestActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        WeeklyContestActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } else {
                // A non-OK status shows the server message in red via UiHelpers.
                status = contestResponse.getMessage();
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, status);
            }
        } else {
            // A null body shows a fixed "No records." message in red.
            status = "No records.";
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, status);
        }
        // Runs for OK, non-OK and null bodies alike.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.rlContestCash.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse4> call, Throwable error) {
        // On a transport failure the same views are reset before the fragment reports the error.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.rlContestCash.setVisibility(View.VISIBLE);
        WeeklyContestCashFragment.showLoadError(this.fragment, error);
    }

    public ContestDetailCallback2(WeeklyContestCashFragment fragment) {
        this.fragment = fragment;
    }
}
