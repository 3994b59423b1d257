/*
 * Handles the reply to a player-statistics request by writing straight into the activity's public
 * views. The card fields are filled first, then the match lines are rebuilt from scratch. The
 * first row of the primary table feeds the card. The secondary rows become both activity.players
 * and the lines of layoutPlayers, so the two stay in step. A missing body or an empty primary
 * table shows a red toast and leaves the screen as it was. A call failure shows a red toast with a
 * different text.
 */
package unnamed;

import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayerStatisticsActivity;

import java.util.List;

/**
 * The football player statistics screen (FE/GetPlayerStats): the player's card from the first row of
 * Table (name, position, club, country, points, credit, picture) and one line per fixture from Table1
 * (match, date, points) in the screen's container.
 */
public class PlayerStatsCallback2 implements ApiCallback<PlayerStats2> {
    public final PlayerStatisticsActivity activity;

    public PlayerStatsCallback2(PlayerStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PlayerStats2> call, ApiResponse9<PlayerStats2> response) {
        PlayerStats2 body = response.body;
        // The emptiness check has to come before get(0) below; otherwise an empty table would
        // throw IndexOutOfBoundsException.
        if (body == null || body.getTableRows() == null || body.getTableRows().isEmpty()) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        PlayerStats2 player = body.getTableRows().get(0);
        activity.txtPlayerName.setText(player.getPlayerName());
        activity.txtPlayerRole.setText(player.getPosition());
        activity.txtPlayerClub.setText(player.getClub());
        activity.txtPlayerCountry.setText(player.getCountryName());
        activity.txtPlayerPoints.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints()));
        activity.txtPlayerCredits.setText(DisplayUtils.formatWholeOrDecimal(player.getCredit()));
        // The URL is the stored base string plus "Players/" plus the image path. For example, a
        // base "x/" and path "p.png" give "x/Players/p.png", and a null path uses default.png
        // instead.
        DisplayUtils.loadImageWithLogoFallback(activity.imgPlayerPic, PrefsManager.getInstance().getString("someStringUBI", "")
                .concat("Players/").concat(player.getImagePath() != null ? player.getImagePath() : "default.png"));
        List<PlayerStats2> matches = body.getSecondaryRows();
        activity.players = matches;
        // Old lines are cleared before the null check, so lines from an earlier reply disappear
        // even when this reply has no matches.
        activity.layoutPlayers.removeAllViews();
        if (matches == null) return;
        for (PlayerStats2 match : matches) {
            TextView line = new TextView(activity);
            line.setPadding(16, 8, 16, 8);
            // String.valueOf turns a null match name or date into the text "null" rather than
            // throwing. Each line reads as match, two spaces, date, two spaces, points and " pts".
            line.setText(String.valueOf(match.getMatch()).concat("  ").concat(String.valueOf(match.getMatchDate()))
                    .concat("  ").concat(DisplayUtils.formatWholeOrDecimal(match.getPoints())).concat(" pts"));
            activity.layoutPlayers.addView(line);
        }
    }

    @Override
    public void onFailure(ApiCall<PlayerStats2> call, Throwable t) {
        ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
    }
}
