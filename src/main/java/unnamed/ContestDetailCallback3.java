/*
 * Handles the contest-detail reply for the cash-contest screen. Every reply first resets paging to
 * page 1, clears the rank list and requests that page again. For an OK body, it fills the header,
 * prize, entry and progress views from the first match entry and the first contest entry. It also
 * picks which join, switch, invite and live-score views to show. A non-OK or null body shows a red
 * message instead, and success and failure both end by swapping the progress bar for the contest
 * layout.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

public class ContestDetailCallback3 implements ApiCallback<ContestDetailResponse2> {
    public final ContestCashFragment3 fragment;

    public ContestDetailCallback3(ContestCashFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestDetailResponse2> call, ApiResponse9<ContestDetailResponse2> response) {
        // The body may be null; that case is handled after the paging reset below.
        ContestDetailResponse2 detailResponse = response.body;
        // Paging restarts at page 1 on every reply, whatever its status.
        fragment.pageIndex = 1;
        if (fragment.contestRankList != null)
            fragment.contestRankList.clear();

        // Called right after clear, so the emptied list is announced before the reload.
        if (fragment.permissionHelper != null)
            fragment.permissionHelper.notifyDataSetChanged();

        // This runs before the status check, so page 1 is requested even when the body is null or
        // not OK.
        ContestCashFragment3.loadNextPage(fragment, fragment.pageIndex);

        if (detailResponse != null) {
            if ("OK".equals(detailResponse.getStatus())) {
                // An OK body must hold at least one match detail and one contest detail, since
                // every get(0) below throws on an empty list. A non-empty broadcast message shows
                // the banner; an empty one hides it.
                if (!detailResponse.getData().getMatchDetails().get(0).getBroadcastMessage().isEmpty()) {
                    fragment.broadcastLayout.setVisibility(View.VISIBLE);
                    fragment.broadcastMessageText.setText(detailResponse.getData().getMatchDetails().get(0).getBroadcastMessage());
                } else {
                    fragment.broadcastLayout.setVisibility(View.GONE);
                }

                // Title and subtitle are joined with nothing between them, because the inner
                // concat adds an empty string.
                ContestMainActivity.headerText.setText(detailResponse.getData().getMatchDetails().get(0).getMatchTitle()
                        .concat("".concat(detailResponse.getData().getMatchDetails().get(0).getMatchSubtitle())));

                // The prize pool is stored on the fragment as well as shown formatted.
                fragment.prizePoolAmount = detailResponse.getData().getContestDetails().get(0).getPrizePool();
                fragment.pricePoolText.setText(DisplayUtils.formatInteger(fragment.prizePoolAmount));
                fragment.entryFeeText.setText(DisplayUtils.formatInteger(detailResponse.getData().getContestDetails().get(0).getEntryFee()));
                fragment.winnerText.setText(DisplayUtils.formatInteger(detailResponse.getData().getContestDetails().get(0).getWinnerCount()));

                // joinedEntries feeds both joined-count texts and the seek bar progress below.
                fragment.joinedEntries = detailResponse.getData().getContestDetails().get(0).getJoinedTeams();
                fragment.joinedCountText.setText(DisplayUtils.formatInteger(fragment.joinedEntries)
                        .concat(fragment.contestActivity.getString(R.string.teams_joined)));

                fragment.totalTeamsJoinedText.setText(DisplayUtils.formatInteger(fragment.joinedEntries).concat(" Teams"));

                fragment.totalEntries = detailResponse.getData().getContestDetails().get(0).getTotalTeams();
                // This text is replaced two lines later by the formatted total plus the teams
                // suffix, so only that value is seen.
                fragment.joiningTotalText.setText(String.valueOf(fragment.totalEntries));
                fragment.maxEntries = detailResponse.getData().getContestDetails().get(0).getMaxEntries();
                fragment.joiningTotalText.setText(DisplayUtils.formatInteger(fragment.totalEntries)
                        .concat(fragment.contestActivity.getString(R.string.teams)));
                // The seek bar runs from 0 to the total team slots. For example, 40 joined out of
                // 100 fills it to 40 percent.
                fragment.contestSeekBar.setMax(fragment.totalEntries);

                fragment.entryLimit = detailResponse.getData().getContestDetails().get(0).getEntryLimit();
                fragment.currentEntryCount = detailResponse.getData().getContestDetails().get(0).getUserEntryCount();

                fragment.contestSeekBar.setProgress(fragment.joinedEntries);

                fragment.contestConfirmedText.setText(detailResponse.getData().getContestDetails().get(0).getConfirmedLabel());
                fragment.contestSmEntriesText.setText(detailResponse.getData().getContestDetails().get(0).getSmEntriesLabel());

                // An empty label hides its view, so no blank badge is left on screen.
                if (detailResponse.getData().getContestDetails().get(0).getConfirmedLabel().isEmpty()) {
                    fragment.contestConfirmedText.setVisibility(View.GONE);
                } else {
                    fragment.contestConfirmedText.setVisibility(View.VISIBLE);
                }

                if (detailResponse.getData().getContestDetails().get(0).getSmEntriesLabel().isEmpty()) {
                    fragment.contestSmEntriesText.setVisibility(View.GONE);
                } else {
                    fragment.contestSmEntriesText.setVisibility(View.VISIBLE);
                }

                fragment.totalTeamsText.setText(String.valueOf(fragment.currentEntryCount)
                        .concat(fragment.contestActivity.getString(R.string.team_s)));
                // The branches are tried in order. In an open contest where the user holds at
                // least 1 and fewer than maxEntries entries, join and the switch button show. A
                // full contest, or a user at or above maxEntries, shows join only. Otherwise,
                // switch shows alone. For example, with 50 of 100 joined and max 6, 2 entries
                // takes the first branch and 0 entries the fourth. With 100 of 100 joined, the
                // second branch runs.
                if (fragment.joinedEntries != fragment.totalEntries
                        && (fragment.currentEntryCount > 0 && fragment.currentEntryCount < fragment.maxEntries)) {
                    fragment.switchLayout.setVisibility(View.GONE);
                    fragment.joinLayout.setVisibility(View.VISIBLE);
                    fragment.switchButtonLayout.setVisibility(View.VISIBLE);
                } else if (fragment.joinedEntries == fragment.totalEntries) {
                    fragment.switchLayout.setVisibility(View.GONE);
                    fragment.joinLayout.setVisibility(View.VISIBLE);
                    fragment.switchButtonLayout.setVisibility(View.GONE);
                } else if (fragment.currentEntryCount >= fragment.maxEntries) {
                    fragment.switchLayout.setVisibility(View.GONE);
                    fragment.joinLayout.setVisibility(View.VISIBLE);
                    fragment.switchButtonLayout.setVisibility(View.GONE);
                } else if (fragment.currentEntryCount < fragment.maxEntries) {
                    fragment.switchLayout.setVisibility(View.VISIBLE);
                    fragment.joinLayout.setVisibility(View.GONE);
                    fragment.switchButtonLayout.setVisibility(View.GONE);
                }

                // matchStatus must not be null, or the equalsIgnoreCase check below throws.
                fragment.matchStatus = detailResponse.getData().getMatchDetails().get(0).getMatchStatus();

                // Builds a name such as "F1F vs F1S", with a space on each side of the localized
                // vs string.
                fragment.contestName = detailResponse.getData().getMatchDetails().get(0).getF1F().concat(" ")
                        .concat(fragment.contestActivity.getString(R.string.vs)).concat(" ")
                        .concat(detailResponse.getData().getMatchDetails().get(0).getF1S());

                // An empty status takes the pre-match branch: gray download icon, open-lock text,
                // join controls shown, live score hidden, and rank and points headers blanked. Any
                // other status shows the live view instead.
                if (fragment.matchStatus.equalsIgnoreCase("")) {
                    fragment.teamDownloadImage.setColorFilter(ContextCompat.getColor(fragment.contestActivity, R.color.gray_3), PorterDuff.Mode.SRC_IN);
                    fragment.downloadStatusText.setText(fragment.contestActivity.getString(R.string.download_teams_not));
                    fragment.downloadStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_open, 0, 0, 0);
                    fragment.joinSwitchLayout.setVisibility(View.VISIBLE);
                    fragment.liveScoreLayout.setVisibility(View.GONE);
                    fragment.viewPlayerStatsText.setVisibility(View.GONE);

                    fragment.normalRankText.setText("");
                    fragment.normalPointsText.setText("");

                    // A full contest hides invite. Otherwise, contest types 2, 3, 4 and 6 show it
                    // and copy the contest code and invite fields onto the fragment, and all other
                    // types hide it.
                    if (fragment.joinedEntries == fragment.totalEntries) {
                        fragment.inviteFriendButton.setVisibility(View.GONE);
                    } else if (detailResponse.getData().getContestDetails().get(0).getContestType() == 2 || detailResponse.getData().getContestDetails().get(0).getContestType() == 3 || detailResponse.getData().getContestDetails().get(0).getContestType() == 4
                            || detailResponse.getData().getContestDetails().get(0).getContestType() == 6) {
                        fragment.inviteFriendButton.setVisibility(View.VISIBLE);
                        fragment.contestCode = detailResponse.getData().getContestDetails().get(0).getContestCode();
                        fragment.inviteSubject = detailResponse.getData().getMatchDetails().get(0).getInviteSubject();
                        fragment.inviteMessage = detailResponse.getData().getMatchDetails().get(0).getInviteMessage();
                        fragment.inviteLink = detailResponse.getData().getMatchDetails().get(0).getInviteLink();
                        fragment.inviteImage = detailResponse.getData().getMatchDetails().get(0).getInviteImage();
                        fragment.inviteSender = detailResponse.getData().getMatchDetails().get(0).getInviteSender();
                        fragment.inviteRecipient = detailResponse.getData().getMatchDetails().get(0).getInviteRecipient();
                    } else {
                        fragment.inviteFriendButton.setVisibility(View.GONE);
                    }
                } else {
                    fragment.teamDownloadImage.setColorFilter(ContextCompat.getColor(fragment.contestActivity, R.color.green_3), PorterDuff.Mode.SRC_IN);
                    fragment.downloadStatusText.setText(fragment.contestActivity.getString(R.string.download_teams));
                    fragment.downloadStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_close, 0, 0, 0);
                    fragment.inviteFriendButton.setVisibility(View.GONE);
                    fragment.switchButtonLayout.setVisibility(View.GONE);
                    fragment.joinSwitchLayout.setVisibility(View.GONE);
                    fragment.liveScoreLayout.setVisibility(View.VISIBLE);
                    fragment.viewPlayerStatsText.setVisibility(View.VISIBLE);
                    fragment.liveTeam1NameText.setText(detailResponse.getData().getMatchDetails().get(0).getF1F());
                    fragment.liveTeam2NameText.setText(detailResponse.getData().getMatchDetails().get(0).getF1S());
                    fragment.liveScoreTeam1Text.setText(detailResponse.getData().getMatchDetails().get(0).getScore1());
                    fragment.liveScoreTeam2Text.setText(detailResponse.getData().getMatchDetails().get(0).getScore2());
                    fragment.matchTimeStatusText.setText(detailResponse.getData().getMatchDetails().get(0).getMatchTimeStatus());
                    fragment.normalRankText.setText(fragment.contestActivity.getString(R.string.str_rank));
                    fragment.normalPointsText.setText(fragment.contestActivity.getString(R.string.points));


                    // The contest list's shared static countdown is stopped once the match is in
                    // the live branch.
                    if (ContestListFragment6.countDownTimer != null) {
                        ContestListFragment6.countDownTimer.cancel();
                    }

                    if (fragment.matchStatus.equalsIgnoreCase("")
                            || fragment.matchStatus.equalsIgnoreCase("")) {
                        ContestMainActivity.timerText.setText(detailResponse.getData().getMatchDetails().get(0).getMatchStatusNote());
                    }

                    // Clears any drawables from the shared static timer text.
                    ContestMainActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                // A non-OK body shows the server's own message in red.
                String message;
                int color;
                message = detailResponse.getMessage();
                color = R.color.red;
                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, color, message);
            }
        } else {
            // A null body shows a fixed "No records." message in red.
            String message = "No records.";
            int color = R.color.red;
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, color, message);
        }

        // Reached after every branch of onResponse, so the loader is replaced by the content.
        fragment.contestProgressBar.setVisibility(View.GONE);
        fragment.contestCashLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<ContestDetailResponse2> call, Throwable t) {
        fragment.contestProgressBar.setVisibility(View.GONE);
        fragment.contestCashLayout.setVisibility(View.VISIBLE);
        // Failure neither resets paging nor reloads. It only swaps the loader for the layout and
        // passes the throwable to the fragment's error display.
        ContestCashFragment3.showLoadError(fragment, t);
    }
}
