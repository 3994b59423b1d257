/*
 * Turns a player-profile reply into the auction points screen. The loading dialog is closed first.
 * A reply with status OK and at least one batter entry fills the profile fields from that first
 * entry. It then appends to layoutContainer one header row and one breakup panel per bowler entry.
 * Every panel is built from the same all-rounder list plus that match's parsed date key, and all
 * panels join one ExpandableGroup. Failures are split into connection problems and everything
 * else.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * The auction player's points (GetPlayersProfile): the profile from the first batter entry, then one
 * collapsible row a match (bowler entries) whose panel lists that date's point breakup (all-rounder
 * entries), only one open at a time. The weekly screen's WeeklyPointsCallback does the same there.
 */
public class PlayersPointCallback implements ApiCallback<ApiResponse2> {
    public final AuctionPlayersPointActivity activity;

    public PlayersPointCallback(AuctionPlayersPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse2> call, ApiResponse9<ApiResponse2> response) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ApiResponse2 body = response.body;
        // Each of these cases, including a non-OK status, ends with the same "No records." toast
        // and no change to the screen.
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null
                || body.getResult().getBatters() == null || body.getResult().getBatters().isEmpty()) {
            ToastUtils.show("No records.");
            return;
        }
        // Only the first batter entry is read; any further entries are ignored.
        PlayerPoints profile = body.getResult().getBatters().get(0);
        List<PlayerPoints> matches = body.getResult().getBowlers();
        List<PlayerPoints> breakup = body.getResult().getAllRounders();
        activity.headerText.setText(profile.getTitle());
        activity.playerNationality.setText(orDash(profile.getNationality()));
        activity.playerBatStyle.setText(orDash(profile.getBatStyle()));
        activity.playerBowlStyle.setText(orDash(profile.getBowlStyle()));
        // A null rating or points value is shown as 0 rather than throwing on unboxing.
        activity.playerRatings.setText(DisplayUtils.formatWholeOrDecimal(profile.getRating() == null ? 0 : profile.getRating()));
        activity.playerPoints.setText(DisplayUtils.formatWholeOrDecimal(profile.getPoints() == null ? 0 : profile.getPoints()));
        ExpandableGroup group = new ExpandableGroup();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; matches != null && i < matches.size(); i++) {
            PlayerPoints match = matches.get(i);
            ExpandableHeader header = new ExpandableHeader(activity);
            // The row is inflated without a parent, so its root layout params are dropped; addView
            // below supplies match-parent width and wrap-content height.
            View row = inflater.inflate(R.layout.cw_row_auc_player_point_header, null);
            ImageView indicator = row.findViewById(R.id.draftHeaderIndicator);
            ((TextView) row.findViewById(R.id.txtMatchName)).setText(match.getMatchName());
            ((TextView) row.findViewById(R.id.txtMatchDateSmall)).setText(match.getMatchDate());
            // With an empty msid, the first column shows the date and the second shows points, and
            // the small date is hidden so the date is not shown twice. Otherwise the columns show
            // points and then the percentage followed by "%", for example 45 becomes "45%".
            if (activity.msid.isEmpty()) {
                ((TextView) row.findViewById(R.id.txtMatchDateOrPoints)).setText(match.getMatchDate());
                ((TextView) row.findViewById(R.id.txtMatchPointsOrSelectedBy)).setText(
                        DisplayUtils.formatWholeOrDecimal(match.getPoints() == null ? 0 : match.getPoints()));
                row.findViewById(R.id.txtMatchDateSmall).setVisibility(View.GONE);
            } else {
                ((TextView) row.findViewById(R.id.txtMatchDateOrPoints)).setText(
                        DisplayUtils.formatWholeOrDecimal(match.getPoints() == null ? 0 : match.getPoints()));
                ((TextView) row.findViewById(R.id.txtMatchPointsOrSelectedBy)).setText(String.valueOf(match.getPointsPercent()).concat("%"));
            }
            header.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setExpansionHeaderIndicator(indicator);
            // The header is added before its panel, so each panel sits directly below the row that
            // toggles it.
            activity.layoutContainer.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A null breakup list is replaced by an empty one, so buildPointsBreakup never
            // receives null. A date key that does not parse arrives as -1.
            ConfirmDialog panel = activity.buildPointsBreakup(parseKey(match.getDateKey()), breakup == null ? new java.util.ArrayList<PlayerPoints>() : breakup);
            activity.layoutContainer.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setExpansionLayout(panel);
            group.add(panel);
        }
        group.openOnlyOne = true;
    }

    /**
     * Returns "-" for null or empty text, so blank profile fields still show a placeholder; any
     * other text is returned unchanged.
     */
    static String orDash(String text) {
        return text == null || text.isEmpty() ? "-" : text;
    }

    /**
     * "12" gives 12. Integer.valueOf throws NumberFormatException for null as well as for
     * non-numeric text, so both give -1.
     */
    static Integer parseKey(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse2> call, Throwable t) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly. Timeouts
        // get the generic message, and other I/O errors get the connection message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }
}
