/*
 * Handles the auction-players API result for a MyTeamsAuctionFragment. It hides the progress bar,
 * then on an OK status adds one inflated row per team to the fragment's flow layout and sorts
 * players into wicket-keeper/batsman, bowler and all-rounder layouts with a count for each group.
 * A non-OK status, a null body or a network failure shows a red toast and hides the fragment's
 * team layout. An OK status with an empty player list also hides that layout, but shows no toast.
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

public class AuctionPlayersCallback implements ApiCallback<AuctionPlayersResponse> {

    public final MyTeamsAuctionFragment fragment;

    public AuctionPlayersCallback(MyTeamsAuctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<AuctionPlayersResponse> call, final ApiResponse9<AuctionPlayersResponse> apiResponse) {
        String message;
        int textColor;

        // Hidden first so the spinner stops on every response path, including the error paths
        // below.
        fragment.progressBar.setVisibility(View.GONE);
        final AuctionPlayersResponse getAuctionPlayersResponse = apiResponse.body;

        if (getAuctionPlayersResponse != null) {
            if ("OK".equals(getAuctionPlayersResponse.getStatus())) {
                // These four getter results are discarded; only the players and teams lists are
                // used further down.
                getAuctionPlayersResponse.getData().getMatchId();
                getAuctionPlayersResponse.getData().getMatchName();
                getAuctionPlayersResponse.getData().getSeriesId();
                getAuctionPlayersResponse.getData().getSeriesName();
                List<TeamBuyer> playerTeamList = getAuctionPlayersResponse.getData().getPlayers();
                List<TeamBuyer> playerMatchList = getAuctionPlayersResponse.getData().getTeams();


                if (playerMatchList.size() > 0) {
                    for (int j = 0; j < playerMatchList.size(); j++) {

                        // A new row view is inflated for each team, so three teams give three rows
                        // appended to teamFlowLayout in list order.
                        LayoutInflater matchInflater = (LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View matchAuctionTeamView = Objects.requireNonNull(matchInflater).inflate(R.layout.cw_row_auction_myteam_count, null);

                        TextView txtAucTeamCnt = matchAuctionTeamView.findViewById(R.id.txtAucTeamCnt);
                        TextView txtAucTeamName = matchAuctionTeamView.findViewById(R.id.txtAucTeamName);
                        ImageView ivAuctionTeamFlag = matchAuctionTeamView.findViewById(R.id.ivAuctionTeamFlag);

                        txtAucTeamCnt.setText(String.valueOf(playerMatchList.get(j).getTeamCount()));
                        txtAucTeamName.setText(String.valueOf(playerMatchList.get(j).getTeamName()));

                        String imageFlagUrl;
                        if (playerMatchList.get(j).getTeamFlag() != null) {
                            // The flag URL is the result of UiHelpers.concatQueryResult with the
                            // team's flag file name appended, or with default.png when the team
                            // has no flag.
                            imageFlagUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(playerMatchList.get(j).getTeamFlag());
                        } else {
                            imageFlagUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat("default.png");
                        }
                        DisplayUtils.loadImageWithLogoFallback(ivAuctionTeamFlag, imageFlagUrl);

                        fragment.teamFlowLayout.addView(matchAuctionTeamView);
                    }
                }

                if (playerTeamList.size() > 0) {
                    int batCount = 0;
                    int bowlCount = 0;
                    int allCount = 0;
                    for (int i = 0; i < playerTeamList.size(); i++) {
                        String playingPosition = playerTeamList.get(i).getPlayingRole();

                        // WK and BT both add to batCount and share wicketKeeperLayout; a role
                        // other than WK, BT, BL or AL is skipped and counted in no group.
                        if (playingPosition.equals("WK") || playingPosition.equals("BT")) {
                            batCount = batCount + 1;
                            MyTeamsAuctionFragment.addTeamPlayerRow(fragment, i, fragment.wicketKeeperLayout, playerTeamList);
                        } else if (playingPosition.equals("BL")) {
                            bowlCount = bowlCount + 1;
                            MyTeamsAuctionFragment.addTeamPlayerRow(fragment, i, fragment.bowlerLayout, playerTeamList);
                        } else if (playingPosition.equals("AL")) {
                            allCount = allCount + 1;
                            MyTeamsAuctionFragment.addTeamPlayerRow(fragment, i, fragment.allRounderLayout, playerTeamList);
                        }
                    }

                    // Example: roles WK, BT, BL give "WK & BAT (2)", "BOWL (1)" and "ALR (0)".
                    fragment.battingCountView.setText("WK & BAT (" + String.valueOf(batCount) + ")");
                    fragment.bowlingCountView.setText("BOWL (" + String.valueOf(bowlCount) + ")");
                    fragment.allRounderCountView.setText("ALR (" + String.valueOf(allCount) + ")");
                    // Returning here keeps myTeamLayout visible; every other path in this method
                    // falls through to the line that hides it.
                    return;
                }
            } else {
                message = getAuctionPlayersResponse.getMessage();
                textColor = fragment.getResources().getColor(R.color.red);
                ToastUtils.show(message, textColor);
            }
        } else {
            message = "Auction Players Error.";
            textColor = fragment.getResources().getColor(R.color.red);
            ToastUtils.show(message, textColor);
        }
        // Reached on a non-OK status, a null body, or an OK status whose player list is empty.
        fragment.myTeamLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<AuctionPlayersResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.myTeamLayout.setVisibility(View.GONE);
        String message;
        int textColor;

        // A plain IOException is treated as lost connectivity; a SocketTimeoutException, though
        // also an IOException, and any other throwable get the generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
            textColor = fragment.activity.getResources().getColor(R.color.red);
        } else {
            message = "Oops something went wrong";
            textColor = fragment.activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(message, textColor);
    }

}
