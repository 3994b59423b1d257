/*
 * Shows the user's auction team: onCreate keeps the host activity, onCreateView inflates the
 * layout, and onActivityCreated looks up the labels, role layouts, spinner and FlowLayout, shows
 * the spinner and enqueues a request whose reply goes to AuctionPlayersCallback holding this
 * fragment. The static addTeamPlayerRow builds one row for entry i of a TeamBuyer list and appends
 * it to a given layout. Both need activity already set by onCreate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionWatchlistActivity;
import com.solrerix.bigshot.customview.FlowLayout;

import java.util.List;

public class MyTeamsAuctionFragment extends Fragment implements ViewClickListener {
    /**
     * Null until onCreate runs, so every view lookup and addTeamPlayerRow depend on onCreate
     * having happened first.
     */
    public LivePlayerAuctionWatchlistActivity activity;
    public TextView battingCountView, bowlingCountView, allRounderCountView;
    public LinearLayout bowlerLayout, allRounderLayout, wicketKeeperLayout, myTeamLayout;

    public ProgressBar progressBar;

    public FlowLayout teamFlowLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.cw_fragment_my_teams_auction, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lookups go through the host activity, not the fragment's view, so each id must exist in
        // the activity's current view hierarchy; a missing id yields null.
        battingCountView = activity.findViewById(R.id.txtCountBT);
        bowlingCountView = activity.findViewById(R.id.txtCountBL);
        allRounderCountView = activity.findViewById(R.id.txtCountALR);

        bowlerLayout = activity.findViewById(R.id.ln_Bowler);
        allRounderLayout = activity.findViewById(R.id.lnAllRounder);
        wicketKeeperLayout = activity.findViewById(R.id.lnBT_WK);
        myTeamLayout = activity.findViewById(R.id.llAuctionMyTeam);
        progressBar = activity.findViewById(R.id.progressAucMyTeams);
        teamFlowLayout = activity.findViewById(R.id.flowLiveMyTeams);

        progressBar.setVisibility(View.VISIBLE);

        // Missing preferences default to empty strings; user_id is read twice and passed in two
        // argument positions, with the literal 1 between them.
        PrefsManager prefs = PrefsManager.getInstance();
        ApiClient3.newRequest(prefs.getString("someStringH", ""), prefs.getString("someStringUC", ""))
                .request(
                        LivePlayerAuctionWatchlistActivity.seriesId,
                        LivePlayerAuctionWatchlistActivity.asmId,
                        LivePlayerAuctionWatchlistActivity.asmdId,
                        PrefsManager.getInstance().getString("user_id", ""), 1,
                        PrefsManager.getInstance().getString("user_id", "")
                ).enqueue(new AuctionPlayersCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity type.
        activity = (LivePlayerAuctionWatchlistActivity) getActivity();
    }

    @Override
    public void onViewClick(View v) {

    }

    /**
     * i must lie between 0 and data.size() - 1, since data.get(i) is read for every field, and
     * fragment.activity must be non-null for the inflater lookup.
     */
    public static void addTeamPlayerRow(MyTeamsAuctionFragment fragment, int i, LinearLayout layout, List<TeamBuyer> data) {
        LayoutInflater inflater = (LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the row's own layout_ attributes are dropped, and addView below gives
        // it the LinearLayout's default layout params.
        View auctionRowView = inflater.inflate(R.layout.cw_row_auction_my_team_player, null);

        ImageView teamImage = auctionRowView.findViewById(R.id.imageMyTeamAuction);
        ImageView teamCharacter = auctionRowView.findViewById(R.id.imageMyTeamAuctionFlag);

        TextView teamTextPrice = auctionRowView.findViewById(R.id.txtPlayerAmount);
        TextView teamTextName = auctionRowView.findViewById(R.id.txtPlayerNAme);
        TextView teamOwnerTextCountry = auctionRowView.findViewById(R.id.txtPlayerTeamName);

        teamTextPrice.setText(DisplayUtils.formatDecimal(data.get(i).getPrice()));
        teamTextName.setText(data.get(i).getName());
        teamOwnerTextCountry.setText(data.get(i).getTeamName());

        // Load player image if available, fallback to default if not
        String playerImageUrl = (data.get(i).getImage() != null)
                ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/") + data.get(i).getImage()
                : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png");
        // Only a null image name selects the default; an empty name is still appended to the
        // Players/ path.
        DisplayUtils.loadImageWithLogoFallback(teamImage, playerImageUrl);

        // Load team logo if available, fallback to default if not
        String teamLogoUrl = (data.get(i).getTeamLogo() != null)
                ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + data.get(i).getTeamLogo()
                : UiHelpers.concatQueryResult("someStringUCI", "", "Team/") + "default.png";
        // The fallback appends default.png to the same concatQueryResult prefix, unlike the player
        // branch, which uses concatQueryResultTwo.
        DisplayUtils.loadImageWithLogoFallback(teamCharacter, teamLogoUrl);

        // Handle clicks on the player image
        teamImage.setOnClickListener(new PlayerClickListener2(fragment, data, i));

        // Add the inflated view to the layout
        layout.addView(auctionRowView);
    }
}
