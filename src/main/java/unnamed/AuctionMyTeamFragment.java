/*
 * Fragment that lists a team's players on the live auction screen, hosted only by
 * LiveAuctionWatchlistActivity, which onCreate casts and keeps. Once the activity exists,
 * onActivityCreated looks up its widgets through that activity and shows the progress bar. It then
 * enqueues a players request built from the activity's static series and auction ids plus the
 * stored user id, and hands this fragment to AuctionPlayersCallback3. The static addPlayerRow
 * builds one player row per call from a list entry and appends it to a given container, using the
 * fragment for its activity and as the row's click target.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionWatchlistActivity;
import com.solrerix.bigshot.customview.FlowLayout;

import java.util.List;

public class AuctionMyTeamFragment extends Fragment implements ViewClickListener {
    public LiveAuctionWatchlistActivity activity;
    public LinearLayout myTeamContainer, bowlerContainer,
            batsmanWicketKeeperContainer, allRounderContainer;
    public ProgressBar progressBar;
    public TextView batsmenCountText, bowlersCountText, allRoundersCountText;
    public FlowLayout playersLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException under any other host activity; every later view lookup goes through
        // this field.
        this.activity = (LiveAuctionWatchlistActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_my_teams_auction, container, false);
    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up on the activity, not on this fragment's view, so the inflated layout
        // must already be attached to the activity's window when this runs.
        batsmenCountText = activity.findViewById(R.id.txtCountBT);
        bowlersCountText = activity.findViewById(R.id.txtCountBL);
        allRoundersCountText = activity.findViewById(R.id.txtCountALR);

        bowlerContainer = activity.findViewById(R.id.ln_Bowler);
        allRounderContainer = activity.findViewById(R.id.lnAllRounder);
        batsmanWicketKeeperContainer = activity.findViewById(R.id.lnBT_WK);
        myTeamContainer = activity.findViewById(R.id.llAuctionMyTeam);

        progressBar = activity.findViewById(R.id.progressAucMyTeams);
        playersLayout = activity.findViewById(R.id.flowLiveMyTeams);
        // Shown before the asynchronous request is enqueued; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // The stored user id is read twice and passed in two argument positions; an empty string
        // is sent when it was never saved.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .fetchMyTeamPlayers(LiveAuctionWatchlistActivity.seriesId, LiveAuctionWatchlistActivity.asmId, LiveAuctionWatchlistActivity.asmdId, PrefsManager.getInstance().getString("user_id", ""), 1, PrefsManager.getInstance().getString("user_id", "")).enqueue(new AuctionPlayersCallback3(this));
    }

    /**
     * Reads entry display of list, which must be a TeamBuyer and in range, or the cast or get
     * throws; a null amount throws when doubleValue is called.
     */
    public static void addPlayerRow(AuctionMyTeamFragment fragment, int display, LinearLayout container, List list) {
        String imgUrl = "default.png";
        // Inflated with no parent, so the row root's layout_ attributes are dropped and
        // container.addView applies the container's default layout parameters.
        View titleLayout = ((LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.cw_row_auction_my_team_player, null);
        ImageView imageView = titleLayout.findViewById(R.id.imageMyTeamAuction);
        ImageView flagView = titleLayout.findViewById(R.id.imageMyTeamAuctionFlag);
        TextView amountText = titleLayout.findViewById(R.id.txtPlayerAmount);
        TextView nameText = titleLayout.findViewById(R.id.txtPlayerNAme);
        TextView teamText = titleLayout.findViewById(R.id.txtPlayerTeamName);
        amountText.setText(DisplayUtils.formatDecimal(((TeamBuyer) list.get(display)).getAmount().doubleValue()));
        nameText.setText(((TeamBuyer) list.get(display)).getName());
        teamText.setText(((TeamBuyer) list.get(display)).getTeamName());
        // A non-null player image name is appended to the prefix from concatQueryResult for the
        // Players/ folder; when it is null, default.png is passed to the four-argument helper
        // instead of being appended.
        imgUrl = ((TeamBuyer) list.get(display)).getPlayerImage() != null ?
                UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(((TeamBuyer) list.get(display)).getPlayerImage())
                : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", imgUrl);
        DisplayUtils.loadImageWithLogoFallback(imageView, imgUrl);
        String flagUrl = "default.png";
        // The team flag follows the same pattern with the Team/ folder, but its null case appends
        // default.png to that same prefix.
        flagUrl = ((TeamBuyer) list.get(display)).getTeamImage() != null ?
                UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(((TeamBuyer) list.get(display)).getTeamImage())
                : UiHelpers.concatQueryResult("someStringUCI", "", "Team/")
                .concat(flagUrl);
        DisplayUtils.loadImageWithLogoFallback(flagView, flagUrl);
        // Only the player photo is clickable; its listener gets the fragment, the whole list and
        // this row's index, not the TeamBuyer itself.
        imageView.setOnClickListener(new PlayerClickListener2(fragment, list, display));
        container.addView(titleLayout);
    }
}
