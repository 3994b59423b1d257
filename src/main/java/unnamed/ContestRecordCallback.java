/*
 * Handles the reply to a contest-details request for ContestCashFragment2. It first resets the
 * fragment's team list to page 1 and reloads it. When the body's status is "OK", it copies the
 * first contest's figures into the fragment's fields and views. It then chooses which join,
 * switch, invite and live-score views to show. Those choices rest on counts kept on the fragment:
 * rankCount (teams joined), pointCount (from getNoOfTeam), maxTeams (from getMyContestTeams) and
 * entryCount (the per-user team cap). A non-OK or null body shows a red message instead. On
 * success and on failure alike, the progress bar is hidden and the contest layout is shown.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class ContestRecordCallback implements ApiCallback<ContestMatchResponse> {
    /**
     * Fragment whose public fields and views this callback reads and writes; it is set once, at
     * construction.
     */
    public final ContestCashFragment2 owner;

    public ContestRecordCallback(ContestCashFragment2 owner) { this.owner = owner; }

    @Override
    public void onResponse(ApiCall<ContestMatchResponse> c,
                           ApiResponse9<ContestMatchResponse> r) {
        // body may be null; each use below is guarded, but the list reset that follows runs for
        // every response, error replies included.
        ContestMatchResponse body = r.body;

        // Clearing the entries and going back to page 1 before loadPage rebuilds the list from its
        // first page, so rows from earlier pages do not stay behind.
        owner.pageNumber = 1;
        if (owner.teamEntries != null) {
            owner.teamEntries.clear();
        }
        // notify the adapter that its data changed
        if (owner.teamAdapter != null) owner.teamAdapter.notifyDataSetChanged();
        ContestCashFragment2.loadPage(owner, owner.pageNumber);

        if (body != null) {
            // Only an exact, case-sensitive "OK" counts as success; any other status goes to the
            // branch that shows the server's message.
            if ("OK".equals(body.getStatus())) {
                // getMatches().get(0) on an empty list throws IndexOutOfBoundsException, so this
                // branch needs at least one contest entry in the data.
                if (!UiHelpers.getLItem(body, 0).getBroadCast().isEmpty()) {
                    // The broadcast banner is shown only when its text is non-empty; otherwise it
                    // is removed from the layout.
                    owner.broadcastLayout.setVisibility(View.VISIBLE);
                    owner.broadcastMessage.setText(UiHelpers.getLItem(body, 0).getBroadCast());
                } else {
                    owner.broadcastLayout.setVisibility(View.GONE);
                }

                // Writes to a static header view on ContestMainActivity, for example "IND" and
                // "AUS" give "IND vs AUS".
                ContestMainActivity.headerText.setText(UiHelpers.getLItem(body, 0).getTeam1ShortName()
                        .concat(" vs ").concat(UiHelpers.getLItem(body, 0).getTeam2ShortName()));
                // selectedTeamId holds the contest's winning price here, and that same value is
                // what the prize-pool text shows.
                owner.selectedTeamId = body.getData().getMatches().get(0).getWinningPrice();
                owner.pricePoolText.setText(DisplayUtils.formatInteger(owner.selectedTeamId));
                owner.entryFeeText.setText(DisplayUtils.formatInteger(body.getData().getMatches().get(0).getEntryAmt()));
                owner.winnerText.setText(DisplayUtils.formatInteger(body.getData().getMatches().get(0).getNoOfWinners()));
                // rankCount is the joined count, used below as the seek bar progress and to detect
                // a full contest.
                owner.rankCount = body.getData().getMatches().get(0).getJoinedBy();
                owner.joinedText.setText(DisplayUtils.formatInteger(owner.rankCount)
                        .concat(owner.contestActivity.getString(R.string.teams_joined)));
                owner.joinedTeamsText.setText(DisplayUtils.formatInteger(owner.rankCount)
                        .concat(" Teams"));
                owner.pointCount = body.getData().getMatches().get(0).getNoOfTeam();
                owner.joiningTotalText.setText(String.valueOf(owner.pointCount));
                // entryCount is the user's team cap for this contest; the visibility rules compare
                // maxTeams against it.
                owner.entryCount = body.getData().getMatches().get(0).getUserMaxTeam();
                // Replaces the plain count just written, so the visible text is the formatted
                // count followed by the teams string.
                owner.joiningTotalText.setText(DisplayUtils.formatInteger(owner.pointCount)
                        .concat(owner.contestActivity.getString(R.string.teams)));
                // Max is the team count and progress is the joined count, so 40 joined out of 50
                // fills the bar to 80%.
                owner.contestSeekBar.setMax(owner.pointCount);
                owner.joinedTeamCount = body.getData().getMatches().get(0).getMyTeams();
                owner.maxTeams = body.getData().getMatches().get(0).getMyContestTeams();
                owner.contestSeekBar.setProgress(owner.rankCount);
                owner.contestConfirmedText.setText(body.getData().getMatches().get(0).getConfirmed());
                owner.contestEntriesText.setText(body.getData().getMatches().get(0).getSmEntries());
                // The confirmed and entries labels are hidden whenever the server sends an empty
                // string for them.
                if (body.getData().getMatches().get(0).getConfirmed().isEmpty()) {
                    owner.contestConfirmedText.setVisibility(View.GONE);
                } else {
                    owner.contestConfirmedText.setVisibility(View.VISIBLE);
                }
                if (body.getData().getMatches().get(0).getSmEntries().isEmpty()) {
                    owner.contestEntriesText.setVisibility(View.GONE);
                } else {
                    owner.contestEntriesText.setVisibility(View.VISIBLE);
                }
                owner.totalTeamsText.setText(String.valueOf(owner.maxTeams)
                        .concat(owner.contestActivity.getString(R.string.team_s)));
                // A full contest (joined equals team count) hides join and shows switch without
                // its button, whatever the user's own teams.
                if (owner.rankCount == owner.pointCount) {
                    owner.joinLayout.setVisibility(View.GONE);
                    owner.switchLayout.setVisibility(View.VISIBLE);
                    owner.switchButtonLayout.setVisibility(View.GONE);
                } else if (owner.maxTeams > 0 && (owner.maxTeams < owner.entryCount)) {
                    owner.joinLayout.setVisibility(View.GONE);
                    owner.switchLayout.setVisibility(View.VISIBLE);
                    owner.switchButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reached with maxTeams of zero or less, or at or above the cap: 0 of 6 shows
                    // join, while 6 of 6 shows switch without its button.
                    if(owner.maxTeams < owner.entryCount) {
                        owner.joinLayout.setVisibility(View.VISIBLE);
                        owner.switchLayout.setVisibility(View.GONE);
                    }else{
                        owner.joinLayout.setVisibility(View.GONE);
                        owner.switchLayout.setVisibility(View.VISIBLE);
                    }
                    owner.switchButtonLayout.setVisibility(View.GONE);
                }
                // matchStatus picks the layout below: "U" gives the pre-match view, and any other
                // value gives the live or finished view.
                owner.matchStatus = UiHelpers.getLItem(body, 0).getMatchStatus();
                owner.matchName = UiHelpers.getLItem(body, 0).getMatchShortName();
                owner.statusCode = body.getData().getMatches().get(0).getContestTypeId();
                if (owner.matchStatus.equalsIgnoreCase("U")) {
                    owner.teamDownloadIcon.setColorFilter(ContextCompat.getColor(owner.contestActivity,
                            R.color.gray_3),
                            PorterDuff.Mode.SRC_IN);
                    owner.downloadStatusText.setText(owner.contestActivity.getString(R.string.download_teams_not));
                    owner.downloadStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock_open,
                            0, 0, 0);
                    owner.joinSwitchLayout.setVisibility(View.VISIBLE);
                    owner.liveScoreLayout.setVisibility(View.GONE);
                    owner.viewPlayerStatsText.setVisibility(View.GONE);
                    // Rank and points headers stay blank before the match starts and are filled in
                    // the other branch.
                    owner.normalRank.setText("");
                    owner.normalPoints.setText("");
                    // The invite button is hidden once the contest is full, whatever its type.
                    if (owner.rankCount == owner.pointCount) {
                        owner.inviteButton.setVisibility(View.GONE);
                    } else {
                        // Invites are offered only for contest type ids 2, 3, 4 and 6.
                        if (body.getData().getMatches().get(0).getContestTypeId() == 2 ||
                                body.getData().getMatches().get(0).getContestTypeId() == 3 ||
                                body.getData().getMatches().get(0).getContestTypeId() == 4 ||
                                body.getData().getMatches().get(0).getContestTypeId() == 6) {
                            owner.inviteButton.setVisibility(View.VISIBLE);
                            // These invite fields are written only here, so for other contest
                            // types they keep whatever values they held before.
                            owner.contestCode = body.getData().getMatches().get(0).getContestCode();
                            owner.inviteSubject = UiHelpers.getLItem(body, 0).getMatchDate();
                            owner.inviteDetail = UiHelpers.getLItem(body, 0).getMatchTime();
                            owner.inviteExtra1 = UiHelpers.getLItem(body, 0).getEntryFee();
                            owner.inviteExtra2 = UiHelpers.getLItem(body, 0).getContestSize();
                            owner.inviteExtra3 = UiHelpers.getLItem(body, 0).getT1Logo();
                            owner.inviteExtra4 = UiHelpers.getLItem(body, 0).getT2Logo();
                        } else {
                            owner.inviteButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // For any status other than "U", the download icon turns green with a closed
                    // lock, and joining and inviting are hidden in favour of live scores.
                    owner.teamDownloadIcon.setColorFilter(ContextCompat.getColor(owner.contestActivity,
                            R.color.green_3),
                            PorterDuff.Mode.SRC_IN);
                    owner.downloadStatusText.setText(owner.contestActivity.getString(R.string.download_teams));
                    owner.downloadStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_close,
                            0, 0, 0);
                    owner.inviteButton.setVisibility(View.GONE);
                    owner.switchButtonLayout.setVisibility(View.GONE);
                    owner.joinSwitchLayout.setVisibility(View.GONE);
                    owner.liveScoreLayout.setVisibility(View.VISIBLE);
                    owner.viewPlayerStatsText.setVisibility(View.VISIBLE);
                    owner.liveTeamName1.setText(UiHelpers.getLItem(body, 0).getT1ShortName());
                    owner.liveTeamName2.setText(UiHelpers.getLItem(body, 0).getT2ShortName());
                    owner.liveScoreTeam1.setText(UiHelpers.getLItem(body, 0).getT1Score());
                    owner.liveScoreTeam2.setText(UiHelpers.getLItem(body, 0).getT2Score());
                    // Overs are left blank when the first series match has mtId 1; otherwise each
                    // non-empty over number is shown in brackets, for example "18.2" becomes "
                    // (18.2)".
                    if (body.getData().getSeriesMatches().get(0).getMtId() == 1) {
                        owner.liveOverTeam1.setText("");
                        owner.liveOverTeam2.setText("");
                    } else {
                        if (!UiHelpers.getLItem(body, 0).getT1OverNumber().isEmpty()) {
                            owner.liveOverTeam1.setText(" (".concat(UiHelpers.getLItem(body, 0).getT1OverNumber()).concat(")"));
                        } else {
                            owner.liveOverTeam1.setText("");
                        }
                        if (!UiHelpers.getLItem(body, 0).getT2OverNumber().isEmpty()) {
                            owner.liveOverTeam2.setText(" (".concat(UiHelpers.getLItem(body, 0).getT2OverNumber()).concat(")"));
                        } else {
                            owner.liveOverTeam2.setText("");
                        }
                    }
                    owner.matchWinStatus.setText(UiHelpers.getLItem(body, 0).getWinningStatus());
                    owner.normalRank.setText(owner.contestActivity.getString(R.string.str_rank));
                    owner.normalPoints.setText(owner.contestActivity.getString(R.string.points));
                    // Cancels the static countdown timer held by ContestListFragment4, if one
                    // exists, before the timer text is changed here.
                    if (ContestListFragment4.countDownTimer != null) {
                        ContestListFragment4.countDownTimer.cancel();
                    }
                    if (owner.matchStatus.equalsIgnoreCase("L") ||
                            owner.matchStatus.equalsIgnoreCase("R")) {
                        // Only "L" and "R" replace the timer text; other non-"U" statuses keep the
                        // old text but still lose its icons below.
                        ContestMainActivity.timerText.setText(UiHelpers.getLItem(body, 0).getWinningShortStatus());
                    }
                    ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if (owner.maxTeams > 0) {
                    if (!owner.matchStatus.equalsIgnoreCase("R")) {
                        // unboxes the contest type id; its value is not used further
                        owner.statusCode.intValue();
                    }
                }
                // On success the empty-state layout is always hidden.
                owner.noContestLayout.setVisibility(View.GONE);
            } else {
                // A non-OK reply shows the server's own message in red.
                String msg = body.getMessage();
                UiHelpers.setContestTextColor(owner.contestActivity, R.color.red, msg);
            }
        } else {
            // A null body gets a fixed "No records." message in red.
            UiHelpers.setContestTextColor(owner.contestActivity, R.color.red, "No records.");
        }
        // Runs after every outcome of onResponse, so the spinner never stays up once a reply
        // arrives.
        owner.progressBar.setVisibility(View.GONE);
        owner.contestCashLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<ContestMatchResponse> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        owner.contestCashLayout.setVisibility(View.VISIBLE);
        // The failure path hides the progress bar and shows the contest layout, as onResponse
        // does, before passing the error to the fragment.
        ContestCashFragment2.showError(owner, t);
    }
}
