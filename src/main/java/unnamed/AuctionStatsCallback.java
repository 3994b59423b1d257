/*
 * Fills an auction player-stats screen from a network reply. On success it closes the screen's
 * loading dialog, copies the first player's styles, role and country into the screen's text views,
 * and adds one inflated row per batting entry and per bowling entry to the screen's two stat
 * containers. A reply with no body, or whose status is not exactly "OK", shows a "No records."
 * toast instead. A failed call shows one of two toasts, chosen by the exception type. All UI work
 * goes through the activity held by this callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionPlayerStatsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class AuctionStatsCallback implements ApiCallback<PlayerStatsResponse> {
    /**
     * The screen whose dialog, text views and stat containers each reply writes into; it is set
     * once in the constructor.
     */
    public final AuctionPlayerStatsActivity activity;

    public AuctionStatsCallback(AuctionPlayerStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<PlayerStatsResponse> call, ApiResponse9<PlayerStatsResponse> response) {
        PlayerStatsResponse responseBody = response.body;
        // The dialog is closed before the status check, so it closes on both the success and the
        // "No records." path; the null check lets the activity have no dialog.
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();

        // With the constant first, a null status counts as failure instead of throwing, and a null
        // body also falls through to the toast.
        if (responseBody != null && "OK".equals(responseBody.getStatus())) {
            // An OK reply with an empty player list does nothing more: no toast is shown and the
            // views keep their earlier text. Only the first player is shown, even when more are
            // returned.
            if (responseBody.getPlayers().size() > 0) {
                activity.playerBatStyle.setText(responseBody.getPlayers().get(0).getBattingStyle());
                activity.playerBowlStyle.setText(responseBody.getPlayers().get(0).getBowlingStyle());
                activity.playerAucRole.setText(responseBody.getPlayers().get(0).getRole());
                activity.playerTeamName.setText(responseBody.getPlayers().get(0).getCountry());
                // Each batting entry becomes its own row. Rows are only appended, never cleared,
                // so a second reply for the same activity adds to the rows already shown; for
                // example, three entries add three rows below any existing ones.
                for (int i = 0; i < responseBody.getPlayers().get(0).getBattingStats().size(); i++) {
                    LinearLayout layBat = activity.layoutBatStats;
                    List<PlayerStats> bat = responseBody.getPlayers().get(0).getBattingStats();
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent makes a detached row; addView below attaches it
                    // to the container.
                    View llBat = inflater.inflate(R.layout.cw_row_auc_bat_stats, null);
                    TextView txtBatType = llBat.findViewById(R.id.txtAucBatMatchType);
                    TextView txtBatMatchNo = llBat.findViewById(R.id.txtAucBatMatchNo);
                    TextView txtInnings = llBat.findViewById(R.id.txtAucBatInning);
                    TextView txtNotOut = llBat.findViewById(R.id.txtAucBatNotout);
                    TextView txtRuns = llBat.findViewById(R.id.txtAucBatRun);
                    TextView txtHigh = llBat.findViewById(R.id.txtAucBatHS);
                    TextView txtAvg = llBat.findViewById(R.id.txtAucBatAvg);
                    TextView txtSR = llBat.findViewById(R.id.txtAucBatSR);
                    TextView txt4s6s = llBat.findViewById(R.id.txtAucBat4s6s);
                    TextView txt50s = llBat.findViewById(R.id.txtAucBat50100);
                    LinearLayout mainLayout = llBat.findViewById(R.id.llRowAucBat);
                    txtBatType.setText(bat.get(i).getNotOuts());
                    txtBatMatchNo.setText(bat.get(i).getMatches());
                    txtInnings.setText(bat.get(i).getInnings());
                    txtNotOut.setText(bat.get(i).getNotOuts2());
                    txtRuns.setText(bat.get(i).getRuns());
                    txtHigh.setText(bat.get(i).getHighScore());
                    txtAvg.setText(bat.get(i).getName());
                    txtSR.setText(bat.get(i).getStrikeRate());
                    txt4s6s.setText(bat.get(i).getFoursAndSixes());
                    txt50s.setText(bat.get(i).getFiftiesAndHundreds());
                    layBat.addView(llBat);

                }

                // Same row-building pattern as the batting loop, using the bowling row layout and
                // container.
                for (int i = 0; i < responseBody.getPlayers().get(0).getBowlingStats().size(); i++) {
                    LinearLayout layBowl = activity.layoutBowlStats;
                    List<PlayerStats> bowl = responseBody.getPlayers().get(0).getBowlingStats();
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View bowlLayout = inflater.inflate(R.layout.cw_row_auc_bowl_stats, null);
                    TextView txtBowlType = bowlLayout.findViewById(R.id.txtAucBowlMatchType);
                    TextView txtMatchNo = bowlLayout.findViewById(R.id.txtAucBowlMatchNo);
                    TextView txtBowlInnings = bowlLayout.findViewById(R.id.txtAucBowlInning);
                    TextView txtWkt = bowlLayout.findViewById(R.id.txtAucBowlWkt);
                    TextView txtBBI = bowlLayout.findViewById(R.id.txtAucBowlBBI);
                    TextView txtBowlAvg = bowlLayout.findViewById(R.id.txtAucBowlAvg);
                    TextView txtBowSR = bowlLayout.findViewById(R.id.txtAucBowlSR);
                    TextView txtER = bowlLayout.findViewById(R.id.txtAucBowlER);
                    TextView txt4W5W = bowlLayout.findViewById(R.id.txtAucBowl4w5w);
                    LinearLayout layoutBowlStats = bowlLayout.findViewById(R.id.llRowAucBowl);
                    txtBowlType.setText(bowl.get(i).getNotOuts());
                    txtMatchNo.setText(bowl.get(i).getMatches());
                    txtBowlInnings.setText(bowl.get(i).getInnings());
                    txtWkt.setText(bowl.get(i).getWickets());
                    txtBBI.setText(bowl.get(i).getBestBowling());
                    txtBowlAvg.setText(bowl.get(i).getName());
                    txtBowSR.setText(bowl.get(i).getStrikeRate());
                    txtER.setText(bowl.get(i).getRunsConceded());
                    txt4W5W.setText(bowl.get(i).getFiveWicketHauls());
                    layBowl.addView(bowlLayout);
                }
            }

        } else {
            ToastUtils.show("No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<PlayerStatsResponse> call, Throwable t) {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        // SocketTimeoutException is itself an IOException, so it is excluded here. A timeout gets
        // the generic message, other I/O failures get the connection message, and non-I/O errors
        // also get the generic one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..");
        } else {
            ToastUtils.show("Oops something went wrong");
        }
    }
}
