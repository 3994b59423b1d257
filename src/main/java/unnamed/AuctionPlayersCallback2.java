/*
 * Handles the live auction players request for LiveAuctionPlayersActivity. Every reply first
 * dismisses the activity's progress dialog. It then either sorts the team buyers into
 * wicket-keeper/batter, all-rounder and bowler sections with a count label for each, or shows a
 * red toast and hides the my-team layout. Request failures take the same dismiss-and-hide path,
 * with the message chosen by exception type.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionPlayersActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class AuctionPlayersCallback2 implements ApiCallback<AuctionPlayersResponse> {
    public final LiveAuctionPlayersActivity activity;

    public AuctionPlayersCallback2(LiveAuctionPlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<AuctionPlayersResponse> call, ApiResponse9<AuctionPlayersResponse> response) {

        // The dialog is dismissed before the body is inspected, so it closes on every outcome.
        ProgressDialog progressDialog = activity.progressDialog;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        AuctionPlayersResponse playersResponse = response.body;

        if (playersResponse != null) {
            // Only the literal status "OK" counts as success; any other status, including null,
            // leads to the message toast.
            if ("OK".equals(playersResponse.getStatus())) {

                playersResponse.getData().getAllPlayers();
                playersResponse.getData().getBatterKeepers();
                playersResponse.getData().getAllRounders();
                playersResponse.getData().getBowlers();
                List<TeamBuyer> teamBuyerList = playersResponse.getData().getTeamBuyers();

                // With no team buyers, the rows and count labels are left as they were.
                if (teamBuyerList.size() > 0) {

                    int batterKeeperCount = 0;
                    int allRounderCount = 0;
                    int bowlerCount = 0;

                    for (int i = 0; i < teamBuyerList.size(); i++) {

                        // Roles WK and BT share one section; a role other than WK, BT, AL and BL
                        // adds no row and no count.
                        switch (teamBuyerList.get(i).getRole()) {
                            case "WK":
                            case "BT":
                                batterKeeperCount++;
                                LiveAuctionPlayersActivity.addPlayerRow(activity, i, activity.batterKeeperLayout, teamBuyerList);
                                break;

                            case "AL":
                                allRounderCount++;
                                LiveAuctionPlayersActivity.addPlayerRow(activity, i, activity.allRounderLayout, teamBuyerList);
                                break;

                            case "BL":
                                bowlerCount++;
                                LiveAuctionPlayersActivity.addPlayerRow(activity, i, activity.bowlerLayout, teamBuyerList);
                                break;
                        }
                    }

                    // Builds labels such as "WK & BAT (3)"; for example two keepers and one batter
                    // give 3.
                    activity.batterCountView.setText(String.valueOf("WK & BAT"
                            .concat(" (").concat(String.valueOf(batterKeeperCount))).concat(")"));

                    activity.bowlerCountView.setText(String.valueOf("BOWL"
                            .concat(" (").concat(String.valueOf(bowlerCount))).concat(")"));

                    activity.allRounderCountView.setText(String.valueOf("ALR"
                            .concat(" (").concat(String.valueOf(allRounderCount))).concat(")"));
                }

            } else {
                ToastUtils.show(playersResponse.getMessage(),
                        activity.getResources().getColor(R.color.red));

                // The layout is hidden on a non-OK status, and the null-body branch below does the
                // same.
                activity.myTeamLayout.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show("Auction Players Error.",
                    activity.getResources().getColor(R.color.red));

            activity.myTeamLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<AuctionPlayersResponse> call, Throwable t) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The layout is hidden first, matching the error branches of onResponse.
        activity.myTeamLayout.setVisibility(View.GONE);
        int color;
        String message;
        // Any IOException other than a socket timeout is treated as lost connectivity. Timeouts
        // and all other errors get the generic message, and both messages are shown in red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
