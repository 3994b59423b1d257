/*
 * Handles the reply to an auction my-team request for an AuctionMyTeamFragment. On an "OK" status
 * it inflates one row per team into playersLayout, sorts players by role into three containers and
 * sets the three count headers. A network failure, a null body, a non-OK status or an empty player
 * list hides myTeamContainer; all but the empty list also show a red toast. The progress bar is
 * hidden on both the failure and response paths.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

public class AuctionPlayersCallback3 implements ApiCallback<AuctionTeamResponse> {

    /**
     * Every UI change made by this callback goes through this fragment's public fields and its
     * activity.
     */
    public final AuctionMyTeamFragment fragment;

    public AuctionPlayersCallback3(AuctionMyTeamFragment auctionMyTeamFragment) {
        this.fragment = auctionMyTeamFragment;
    }

    @Override
    public void onFailure(ApiCall<AuctionTeamResponse> call, Throwable th) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.myTeamContainer.setVisibility(View.GONE);
        int color;
        String message;
        // Any IOException other than a socket timeout counts as a connectivity problem; timeouts
        // and every other Throwable get the generic message, in the same red colour.
        if (th instanceof IOException && !(th instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onResponse(ApiCall<AuctionTeamResponse> call, ApiResponse9<AuctionTeamResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        AuctionTeamResponse result = response.body;
        // A null body takes the outer else branch: an "Auction Players Error." toast, then
        // myTeamContainer is hidden.
        if (result != null) {
            if ("OK".equals(result.getStatus())) {
                result.getData().getTotalBudget();
                result.getData().getSpentBudget();
                result.getData().getRemainingBudget();
                result.getData().getPlayerCount();
                List<TeamBuyer2> players = result.getData().getPlayers();
                List<TeamBuyer2> teams = result.getData().getTeams();
                // Rows are appended after any views already in playersLayout.
                if (teams.size() > 0) {
                    for (int i = 0; i < teams.size(); i++) {
                        // The inflater is looked up again for each row; requireNonNull throws
                        // NullPointerException if the activity returns no inflater service.
                        LayoutInflater layoutInflater = (LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        Objects.requireNonNull(layoutInflater);
                        // With a null parent, the layout_* attributes on the row's root are not
                        // applied when the row is inflated.
                        View row = layoutInflater.inflate(R.layout.cw_row_auction_myteam_count, null);
                        TextView countText = (TextView) row.findViewById(R.id.txtAucTeamCnt);
                        TextView nameText = (TextView) row.findViewById(R.id.txtAucTeamName);
                        ImageView flagImage = (ImageView) row.findViewById(R.id.ivAuctionTeamFlag);
                        countText.setText(String.valueOf(teams.get(i).getCount()));
                        nameText.setText(String.valueOf(teams.get(i).getName()));
                        // The image URL is the concatQueryResult prefix plus the team's flag name,
                        // for example prefix + "ind.png"; a team without a flag gets prefix +
                        // "default.png".
                        if (teams.get(i).getFlag() != null) {
                            DisplayUtils.loadImageWithLogoFallback(flagImage, UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(teams.get(i).getFlag()));
                        } else {
                            DisplayUtils.loadImageWithLogoFallback(flagImage, UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat("default.png"));
                        }
                        fragment.playersLayout.addView(row);
                    }
                }
                // An empty player list skips the counting and falls through to hide
                // myTeamContainer, even after team rows were added.
                if (players.size() > 0) {

                    int wkBatPlayerCount = 0;
                    int bowlerCount = 0;
                    int allRounderCount = 0;

                    for (int i = 0; i < players.size(); i++) {
                        // AL, BL, BT and WK choose the container, and BT and WK share the
                        // batsman/wicket-keeper container and counter. Other roles are skipped,
                        // and a null role throws NullPointerException in the string switch. For
                        // example, roles WK, BT, BL give "WK & BAT (2)", "BOWL (1)" and "ALR (0)".
                        switch (players.get(i).getRole()) {
                            case "AL":
                                allRounderCount++;
                                AuctionMyTeamFragment.addPlayerRow(fragment, i, fragment.allRounderContainer, players);
                                break;
                            case "BL":
                                bowlerCount++;
                                AuctionMyTeamFragment.addPlayerRow(fragment, i, fragment.bowlerContainer, players);
                                break;
                            case "BT":
                                wkBatPlayerCount++;
                                AuctionMyTeamFragment.addPlayerRow(fragment, i, fragment.batsmanWicketKeeperContainer, players);
                                break;
                            case "WK":
                                wkBatPlayerCount++;
                                AuctionMyTeamFragment.addPlayerRow(fragment, i, fragment.batsmanWicketKeeperContainer, players);
                                break;
                        }
                    }
                    fragment.batsmenCountText.setText("WK & BAT (" + String.valueOf(wkBatPlayerCount) + ")");
                    fragment.bowlersCountText.setText("BOWL (" + String.valueOf(bowlerCount) + ")");
                    fragment.allRoundersCountText.setText("ALR (" + String.valueOf(allRounderCount) + ")");
                    // Returning here is the only path that leaves myTeamContainer visible.
                    return;
                }
            } else {
                // For a non-OK status, the server's own message is shown in a red toast.
                ToastUtils.show(result.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("Auction Players Error.", fragment.getResources().getColor(R.color.red));
        }
        fragment.myTeamContainer.setVisibility(View.GONE);
    }
}
