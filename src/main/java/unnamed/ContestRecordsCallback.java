/*
 * Handles the reply to a contest records request on the join-with-code screen. It hides the
 * screen's progress dialog, copies each returned player into a fresh PlayerItem, orders the copies
 * by position and opens a GroundViewDialogFragment showing them. The contest id, join code and
 * name given at construction go unchanged into that sheet, together with the activity's
 * gameWeekId. On failure it only hides the dialog and passes the error to the activity's
 * showError.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestRecordsCallback
        implements ApiCallback<ContestsResponse> {

    /**
     * Screen whose progress dialog, resources, game week id and fragment managers are used in both
     * outcomes.
     */
    public final JoinWeeklyContestWithCodeActivity activity;
    public final int contestId;
    public final String joinCode;
    public final String contestName;

    /**
     * All four values are stored as given; none is checked for null here.
     */
    public ContestRecordsCallback(
            JoinWeeklyContestWithCodeActivity activity,
            final int contestId,
            final String joinCode,
            final String contestName) {
        this.activity = activity;
        this.contestId = contestId;
        this.joinCode = joinCode;
        this.contestName = contestName;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call,
            ApiResponse9<ContestsResponse> response) {
        // The dialog is dismissed before the body is checked, so it closes on every reply, good or
        // bad.
        ContestsResponse resBody = response.body;
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A missing body and any status other than exactly "OK" (case matters here) are treated
        // alike: a red toast, and no sheet.
        if (resBody == null || !"OK".equals(resBody.getStatus())) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        List<PlayerItem> records = resBody.getResult().getMatchPlayers();
        // Each record is copied field by field into a new PlayerItem rather than reused, so the
        // flags set below are written only on the copies.
        List<PlayerItem> players = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            PlayerItem player = new PlayerItem();
            player.setAllRounder(records.get(i).getAllRounder());
            player.setBowler(records.get(i).getBowler());
            player.setBatsman(records.get(i).getBatsman());
            player.setPosition(records.get(i).getPosition());
            player.setTeamCount(records.get(i).getTeamCount());
            player.setTeamName(records.get(i).getTeamName());
            player.setCaptainName(records.get(i).getCaptainName());
            player.setPlayerImage(records.get(i).getPlayerImage());
            player.setPlayerName(records.get(i).getPlayerName());
            player.setPlayingTeamName(records.get(i).getPlayingTeamName());
            player.setPlayerId(records.get(i).getPlayerId());
            player.setTeamNameId(records.get(i).getTeamNameId());
            player.setCaptainId(records.get(i).getCaptainId());
            player.setPointsCount(records.get(i).getPointsCount());
            player.setReplaceStatus(records.get(i).getReplaceStatus());
            player.setCaptainImage(records.get(i).getCaptainImage());
            if (!records.get(i).getReplaceStatus().equalsIgnoreCase("")) {
                if (records.get(i).getReplaceStatus().equalsIgnoreCase("")) {
                    player.lineupFlag = false;
                    player.replaceFlag = false;
                    player.announceFlag = true;
                } else if (records.get(i).getReplaceStatus().equalsIgnoreCase("")) {
                    player.lineupFlag = false;
                    player.replaceFlag = true;
                    player.announceFlag = false;
                } else if (!records.get(i).getReplaceStatus().equalsIgnoreCase("")) {
                    if (records.get(i).getReplaceStatus().equalsIgnoreCase("")) {
                        player.lineupFlag = false;
                        player.replaceFlag = true;
                        player.announceFlag = true;
                    } else {
                        player.lineupFlag = false;
                        player.replaceFlag = false;
                        player.announceFlag = false;
                    }
                } else {
                    player.lineupFlag = true;
                    player.replaceFlag = false;
                    player.announceFlag = true;
                }
            } else {
                player.lineupFlag = true;
                player.replaceFlag = false;
                player.announceFlag = false;
            }
            // Every copied record is added whatever its flags, so filtering by position and points
            // happens only in the passes below.
            players.add(player);
        }
        // Four passes over the copies build the display order WK, BT, AL, BL, with positions
        // matched ignoring case. A player is kept only when its points are above zero, and a
        // player whose position is none of the four is dropped. Order within a position follows
        // the reply. Example: [BL 5, WK 0, WK 3, AL 2] gives [WK 3, AL 2, BL 5].
        List<PlayerItem> sorted = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getPosition().equalsIgnoreCase("WK")
                    && players.get(i)
                    .getPointsCount() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getPosition().equalsIgnoreCase("BT")
                    && players.get(i)
                    .getPointsCount() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getPosition().equalsIgnoreCase("AL")
                    && players.get(i)
                    .getPointsCount() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getPosition().equalsIgnoreCase("BL")
                    && players.get(i)
                    .getPointsCount() > 0) {
                sorted.add(players.get(i));
            }
        }
        // The click handler passed in is empty, so player taps in this sheet are ignored by this
        // callback.
        DialogFragment bottomSheetDialog = new GroundViewDialogFragment(
                activity, activity.gameWeekId,
                String.valueOf(contestId), joinCode, sorted, false, contestName,
                new GroundViewDialogFragment.GroundActionListener() {
                    @Override
                    public void onPlayerClicked(final int playerId, final Dialog dialog) {
                    }
                });
        if (activity.getFragmentManager() != null) {
            // A reply that comes while the screen is stopped adds the sheet all the same; it shows
            // when the screen starts again.
            activity.getSupportFragmentManager().beginTransaction().add(bottomSheetDialog,
                    "Bottom Sheet Dialog Fragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Error reporting is left to the activity's static showError helper.
        JoinWeeklyContestWithCodeActivity.showError(activity, t);
    }
}
