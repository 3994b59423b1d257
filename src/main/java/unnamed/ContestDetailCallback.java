/*
 * Handles the contest-details reply for a ContestCashFragment: it resets the fragment's paging and
 * entry list, requests page 1, then copies match and contest data into the fragment's fields and
 * views. Match data comes from the first row of Table and contest data from the first row of
 * Table1, so on an OK status both lists must hold at least one row. The match status then selects
 * an upcoming layout or a live-score layout. Success and failure paths alike end by hiding the
 * progress bar and showing the contest layout.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

public class ContestDetailCallback implements ApiCallback<ContestLeaderBoardResponse> {

    /**
     * The fragment whose fields and views this callback writes; its views must be bound when a
     * reply arrives, since they are used without null checks.
     */
    public final ContestCashFragment screen;

    public ContestDetailCallback(ContestCashFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(ApiCall<ContestLeaderBoardResponse> call, ApiResponse9<ContestLeaderBoardResponse> response) {
        ContestLeaderBoardResponse data = response.body;
        // Paging restarts at 1 and old entries are cleared and the adapter notified before the
        // first page is requested, so rows from an earlier load are not mixed in.
        screen.pageNumber = 1;
        if(screen.contestEntries != null)
        screen.contestEntries.clear();
        if(screen.joinTeamAdapter != null)
       screen.joinTeamAdapter.notifyDataSetChanged();
        // The page load starts whether the detail reply holds data, an error status or no body.
        ContestCashFragment.loadPage(screen, screen.pageNumber);
        if (data != null) {
            // Only status "OK" fills the screen; any other status shows the server message in red,
            // and a null body shows "No records.".
            if ("OK".equals(data.getStatus())) {

                // The header joins the two short team names with " vs ", e.g. "IND vs AUS".
                ContestMainActivity.headerText.setText(data.getData().getTable().get(0).getTeam1ShortName().concat(" vs ".concat(data.getData().getTable().get(0).getTeam2ShortName())));
                screen.totalPrize = data.getData().getTable1().get(0).getWiningPrice();
                screen.pricePool.setText(DisplayUtils.formatInteger(screen.totalPrize));
                screen.entryFee.setText(DisplayUtils.formatInteger(data.getData().getTable1().get(0).getEntryAmt()));
                screen.winnerText.setText(DisplayUtils.formatInteger(data.getData().getTable1().get(0).getNoOfWinners()));
                // joinedBy becomes maxEntries, shown as the teams-joined count and used as the
                // seek bar's progress.
                screen.maxEntries = data.getData().getTable1().get(0).getJoinedBy();
                screen.contestJoined.setText(DisplayUtils.formatInteger(screen.maxEntries).concat(screen.activity.getString(R.string.teams_joined)));
                screen.totalTeamsJoined.setText(DisplayUtils.formatInteger(screen.maxEntries).concat(" Teams"));
                // noOfTeam becomes currentEntries, the seek bar's maximum; with joinedBy 40 and
                // noOfTeam 50 the bar shows 40 of 50.
                screen.currentEntries = data.getData().getTable1().get(0).getNoOfTeam();
                screen.joiningTotal.setText(String.valueOf(screen.currentEntries));
                // userMaxTeam becomes pendingCount and, below, myContestTeams becomes entryLimit;
                // the two choose the join layout together with the full-contest check.
                screen.pendingCount = data.getData().getTable1().get(0).getUserMaxTeam();
                screen.joiningTotal.setText(DisplayUtils.formatInteger(screen.currentEntries).concat(screen.activity.getString(R.string.teams)));
                screen.contestSeekBar.setMax(screen.currentEntries);
                screen.joinedTeamCount = data.getData().getTable1().get(0).getMyTeams();
                screen.entryLimit = data.getData().getTable1().get(0).getMyContestTeams();
                screen.contestSeekBar.setProgress(screen.maxEntries);
                screen.contestConfirmed.setText(data.getData().getTable1().get(0).getConfirmed());
                screen.contestSmEntries.setText(data.getData().getTable1().get(0).getSmEntries());
                // Empty confirmed or SM-entries labels are hidden rather than left as blank views.
                if (data.getData().getTable1().get(0).getConfirmed().isEmpty()) {
                    screen.contestConfirmed.setVisibility(View.GONE);
                } else {
                    screen.contestConfirmed.setVisibility(View.VISIBLE);
                }
                if (data.getData().getTable1().get(0).getSmEntries().isEmpty()) {
                    screen.contestSmEntries.setVisibility(View.GONE);
                } else {
                    screen.contestSmEntries.setVisibility(View.VISIBLE);
                }
                screen.totalTeams.setText(String.valueOf(screen.entryLimit).concat(screen.activity.getString(R.string.team_s)));
                // A full contest (joined equals size) shows only the switch area; a user with some
                // teams but fewer than the limit sees the switch area and its button; a user with
                // none, below the limit, sees the join area; a user at the limit sees the switch
                // area only. E.g. entryLimit 2, pendingCount 3, contest not full picks the second
                // branch.
                if (screen.maxEntries == screen.currentEntries) {
                    screen.joinLayout.setVisibility(View.GONE);
                    screen.switchLayout.setVisibility(View.VISIBLE);
                    screen.switchButtonLayout.setVisibility(View.GONE);
                } else if (screen.entryLimit > 0 && screen.entryLimit < screen.pendingCount) {
                    screen.joinLayout.setVisibility(View.GONE);
                    screen.switchLayout.setVisibility(View.VISIBLE);
                    screen.switchButtonLayout.setVisibility(View.VISIBLE);
                } else if (screen.entryLimit < screen.pendingCount) {
                    screen.joinLayout.setVisibility(View.VISIBLE);
                    screen.switchLayout.setVisibility(View.GONE);
                    screen.switchButtonLayout.setVisibility(View.GONE);
                } else {
                    screen.joinLayout.setVisibility(View.GONE);
                    screen.switchLayout.setVisibility(View.VISIBLE);
                    screen.switchButtonLayout.setVisibility(View.GONE);
                }

                // Status "U", case-insensitive, selects the upcoming layout; every other status
                // selects the live layout.
                screen.matchStatus = data.getData().getTable().get(0).getMatchStatus();
                // contestName is built from the t1/t2 short names and the localized vs string, not
                // from the names used in the header.
                screen.contestName = data.getData().getTable().get(0).getT1ShortName().concat(" ").concat(screen.activity.getString(R.string.vs)).concat(" ").concat(data.getData().getTable().get(0).getT2ShortName());
                if (screen.matchStatus.equalsIgnoreCase("U")) {
                    screen.teamDownloadImage.setColorFilter(ContextCompat.getColor(screen.activity, R.color.gray_3), PorterDuff.Mode.SRC_IN);
                    screen.downloadStatus.setText(screen.activity.getString(R.string.download_teams_not));
                    screen.downloadStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_open, 0, 0, 0);
                    screen.joinSwitchLayout.setVisibility(View.VISIBLE);
                    screen.liveScoreLayout.setVisibility(View.GONE);
                    screen.viewPlayerStats.setVisibility(View.GONE);
                    // Rank and points headers are blanked for an upcoming match and filled with
                    // localized labels in the live branch.
                    screen.normalRank.setText("");
                    screen.normalPoints.setText("");

                    // Invite is hidden for a full contest and offered only for contest type ids 2,
                    // 3, 4 and 6, which are also the only case that stores the share fields.
                    if (screen.maxEntries == screen.currentEntries) {
                        screen.inviteFriendButton.setVisibility(View.GONE);
                    } else if (data.getData().getTable1().get(0).getContestTypeId() == 2 || data.getData().getTable1().get(0).getContestTypeId() == 3 || data.getData().getTable1().get(0).getContestTypeId() == 4 || data.getData().getTable1().get(0).getContestTypeId() == 6)
                    {
                        screen.inviteFriendButton.setVisibility(View.VISIBLE);
                        screen.contestCode = data.getData().getTable1().get(0).getContestCode();
                        // These share fields take values from differently named response fields:
                        // match date, match time, current date and time, and the two team logos,
                        // in that order.
                        screen.contestPrice = data.getData().getTable().get(0).getMatchDate();
                        screen.contestType = data.getData().getTable().get(0).getMatchTime();
                        screen.contestDate = data.getData().getTable().get(0).getCurrentDate();
                        screen.contestTime = data.getData().getTable().get(0).getCurrentTime();
                        screen.contestVenue = data.getData().getTable().get(0).getT1Logo();
                        screen.contestSponsor = data.getData().getTable().get(0).getT2Logo();
                    } else {
                        screen.inviteFriendButton.setVisibility(View.GONE);
                    }
                } else {
                    screen.teamDownloadImage.setColorFilter(ContextCompat.getColor(screen.activity, R.color.green_3), PorterDuff.Mode.SRC_IN);
                    screen.downloadStatus.setText(screen.activity.getString(R.string.download_teams));
                    screen.downloadStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_close, 0, 0, 0);
                    screen.inviteFriendButton.setVisibility(View.GONE);
                    screen.switchButtonLayout.setVisibility(View.GONE);
                    screen.joinSwitchLayout.setVisibility(View.GONE);
                    screen.liveScoreLayout.setVisibility(View.VISIBLE);
                    screen.viewPlayerStats.setVisibility(View.VISIBLE);
                    screen.liveTeamName1.setText(data.getData().getTable().get(0).getT1ShortName());
                    screen.liveTeamName2.setText(data.getData().getTable().get(0).getT2ShortName());
                    screen.liveScoreTeam1.setText(data.getData().getTable().get(0).getT1Score());
                    screen.liveScoreTeam2.setText(data.getData().getTable().get(0).getT2Score());
                    // The live clock gets a trailing apostrophe, e.g. "67" becomes "67'", and
                    // keeps its previous text when total time is empty.
                    if(!data.getData().getTable().get(0).getTotalTime().isEmpty())
                    screen.matchLiveTime.setText(data.getData().getTable().get(0).getTotalTime().concat("'"));
                    screen.matchTimeStatus.setText(data.getData().getTable().get(0).getMatchShortStatus());
                    screen.normalRank.setText(screen.activity.getString(R.string.str_rank));
                    screen.normalPoints.setText(screen.activity.getString(R.string.points));
                    // Cancels the shared ContestListFragment3 countdown, if one exists, before the
                    // timer text is changed below.
                    if(ContestListFragment3.countDownTimer != null)
                    ContestListFragment3.countDownTimer.cancel();

                    // Only statuses L and R put the winning short status into the timer text;
                    // other live statuses keep the previous text, but the timer's icon is cleared
                    // for every non-upcoming status.
                    if (screen.matchStatus.equalsIgnoreCase("L") || (screen.matchStatus.equalsIgnoreCase("R"))) {
                        ContestMainActivity.timerText.setText(data.getData().getTable().get(0).getWiningShortStatus());
                    }

                    ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                String error = data.getMessage();
                UiHelpers.setBsContestTextColor(screen.activity, R.color.red, error);
            }
        } else {
            UiHelpers.setBsContestTextColor(screen.activity, R.color.red, "No records.");
        }
        // Reached on every response path, including a non-OK status and a null body.
        screen.progressBar.setVisibility(View.GONE);
        screen.contestCashLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(ApiCall<ContestLeaderBoardResponse> call, Throwable error) {
        screen.progressBar.setVisibility(View.GONE);
        screen.contestCashLayout.setVisibility(View.VISIBLE);
        // The contest layout is shown before the error, as on the success path.
        ContestCashFragment.showError(screen, error);
    }

}
