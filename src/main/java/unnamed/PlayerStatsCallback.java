/*
 * Fills a PlayerStatisticsActivity's views from the response of a player-statistics request. It
 * sets the profile fields, then a list of past matches, each a header with a collapsible,
 * category-grouped points breakdown, then per-season stat columns. All output goes into the
 * activity's public views and layouts, which are only appended to here, so each call adds rows. A
 * missing or non-OK body, or a failed call, shows a toast instead. Both onResponse and onFailure
 * dismiss the activity's progress dialog if it exists and the activity is not finishing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerStatsCallback implements ApiCallback<PlayerStatsPayload> {
    /**
     * The activity whose views and layouts receive every update and whose progressDialog is
     * dismissed at the end of each callback.
     */
    public final PlayerStatisticsActivity activity;

    public PlayerStatsCallback(PlayerStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * Every update below dereferences body.getData() and its lists without checks, so the payload
     * must carry them whenever the status is OK.
     */
    @Override
    public void onResponse(ApiCall<PlayerStatsPayload> call, ApiResponse9<PlayerStatsPayload> response) {

        PlayerStatsPayload body = response.body;
        // A null body, or any status other than exactly "OK", shows a toast and skips all view
        // updates. Control still falls through to the dialog dismissal at the end. The literal is
        // the receiver, so a null status is handled without an exception.
        if(body == null || !"OK".equals(body.getStatus())){
            ToastUtils.show("No records.");
        } else {
            // Profile fields are read only from the first player in the list, so the list must
            // have at least one entry here.
            activity.playerNameView.setText((body.getData().getPlayers().get(0).getFullName()));
            activity.playerCountryView.setText(body.getData().getPlayers().get(0).getCountry());

            // Role codes 1, 2 and 3 map to All Rounder, Raider and Defender. Any other code leaves
            // the role view's text as it was.
            switch (body.getData().getPlayers().get(0).getRole()) {
                case 1:
                    activity.playerRoleView.setText("All Rounder");
                    break;
                case 2:
                    activity.playerRoleView.setText("Raider");
                    break;
                case 3:
                    activity.playerRoleView.setText("Defender");
                    break;

            }

            activity.playerPointsView.setText(DisplayUtils.formatWholeOrDecimal( body.getData().getPlayers().get(0).getPoints()));

            activity.playerCreditsView.setText( DisplayUtils.formatWholeOrDecimal( body.getData().getPlayers().get(0).getCredits()));
            String url;

            // The picture URL is the prefix from concatQueryResult for "Players/" plus the
            // player's picture name. It falls back to "default.png" only when the name is null; an
            // empty name is still appended as is.
            url = body.getData().getPlayers().get(0).getPicUrl() != null ? UiHelpers.concatQueryResult("someStringUBI","","Players/") + body.getData().getPlayers().get(0).getPicUrl() : UiHelpers.concatQueryResult("someStringUBI","","Players/") + "default.png";

            DisplayUtils.loadImageWithKabaddiFallback(activity.playerPicView, url);

            // Match history is built only when at least one match exists. Each match adds a header
            // and then its body to containerPlayers, so the container alternates header, body,
            // header, body.
            if(body.getData().getMatches().size()>0){
                List<PlayerStat> matches = body.getData().getMatches();
                // pastPoints is one flat list of breakdown rows for all matches. It is filtered
                // per match by matchId further down.
                List<PlayerStat> pastPoints = body.getData().getPastPoints();
                // Collects every match's expansion layout. Its openOnlyOne flag is set to true
                // only after the loop has added all of them.
                ExpandableGroup expandableGroup = new ExpandableGroup();
                for(int i = 0; i<matches.size(); i++){
                    PlayerStat statPair = matches.get(i);
                    ExpandableHeader title = new ExpandableHeader(activity);
                    title.setPadding(0, 0, 0, 0);
                    // The inflater is fetched from the activity for each header and row. Inflating
                    // with a null parent drops the layout's root params, so the sizes come from
                    // the later addView calls.
                    LayoutInflater mInflaterHeader = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customHeader = mInflaterHeader.inflate(R.layout.kb_expansion_header_player_profile_stats, null);
                    ImageView indicator = customHeader.findViewById(R.id.headerIndicatorStats);
                    TextView txtMatchDetails = customHeader.findViewById(R.id.txtMatchDetails);
                    TextView txtMatchDate = customHeader.findViewById(R.id.txtMatchDate);
                    TextView txtPoints = customHeader.findViewById(R.id.txtMatchPoints);
                    TextView txtSelectedBy = customHeader.findViewById(R.id.txtSelectedBy);
                    TextView txtSRNo = customHeader.findViewById(R.id.txtSRNo);
                    // Serial numbers are 1-based: the first match shows 1 and the third shows 3.
                    String srNo = String.valueOf(i+1);
                    txtSRNo.setText(srNo);
                    txtMatchDetails.setText(statPair.getMatchDetails());
                    txtMatchDate.setText(statPair.getMatchDate());
                    txtPoints.setText(DisplayUtils.formatWholeOrDecimal(statPair.getPoints()));
                    txtSelectedBy.setText(String.valueOf(statPair.getSelectedCount()));
                    // The header view goes into the ExpandableHeader and its indicator image is
                    // registered. The header is then appended to containerPlayers ahead of this
                    // match's body.
                    title.addView(customHeader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    title.setExpansionHeaderIndicator(indicator);
                    activity.containerPlayers.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Compared with equals, so matching is by value even for boxed numbers outside
                    // the small cached range. mtId must be non-null.
                    Integer mtId = statPair.getMatchId();

                    // Used as the collapsible body for this match. It receives the expanded view,
                    // is linked to the header through setExpansionLayout, and joins
                    // expandableGroup.
                    ConfirmDialog expansionLayout = new ConfirmDialog(activity);
                    // Per-category point totals for this match only. Because they are declared
                    // inside the loop, they restart at zero for each match, and they feed the
                    // group headings below.
                    double generalTotal=0,raidingTotal=0,defendingTotal=0,cardNegativeTotal=0;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                    View expandedVIew = inflater.inflate( R.layout.kb_expansion_layout_pastpoints, null);
                    LinearLayout llPoints = expandedVIew.findViewById(R.id.llpoints);
                    // filteredPlayerStats receives this match's rows regrouped by category.
                    // filteredPairs keeps them in server order.
                    List<PlayerStat> filteredPlayerStats = new ArrayList<>();
                    List<PlayerStat> filteredPairs = new ArrayList<>();

                    // Selects the rows of pastPoints that belong to the current match. A match
                    // with no rows gets an empty body.
                    for(int k=0; k< pastPoints.size(); k++){
                        if(mtId.equals(pastPoints.get(k).getMatchId())){
                            filteredPairs.add(pastPoints.get(k));
                        }
                    }
                    // Four passes regroup the rows in the fixed order General, Raiding, Defending,
                    // Card Negative, summing each category's points along the way. Categories
                    // match ignoring case, and rows with any other category are left out of the
                    // breakdown. getCategory must be non-null. For example, rows [Raiding 3,
                    // General 2, Raiding 1] display as General 2, Raiding 3, Raiding 1, with
                    // generalTotal 2 and raidingTotal 4.
                    if(filteredPairs.size()>0) {
                        boolean generalSeen = false,raidingSeen = false,defendingSeen = false,cardNegativeSeen = false;
                        for (int l = 0; l < filteredPairs.size(); l++) {
                            if (filteredPairs.get(l).getCategory().equalsIgnoreCase("General")) {
                               generalTotal = generalTotal + filteredPairs.get(l).getPoints();
                                if (!generalSeen ) {
                                    // Only the first row of each category has setCategory called
                                    // with the canonical spelling, such as "General" for
                                    // "general". It is the same PlayerStat object held in
                                    // pastPoints.
                                    filteredPairs.get(l).setCategory("General");

                                    generalSeen = true;
                                }
                                filteredPlayerStats.add(filteredPairs.get(l));
                            }
                        }
                        for (int m = 0; m < filteredPairs.size(); m++) {
                            if (filteredPairs.get(m).getCategory().equalsIgnoreCase("Raiding")) {
                                raidingTotal = raidingTotal + filteredPairs.get(m).getPoints();
                                if (!raidingSeen) {
                                    filteredPairs.get(m).setCategory("Raiding");

                                    raidingSeen = true;
                                }
                                filteredPlayerStats.add(filteredPairs.get(m));
                            }
                        }
                        for (int n = 0; n < filteredPairs.size(); n++) {
                            if (filteredPairs.get(n).getCategory().equalsIgnoreCase("Defending")) {
                                defendingTotal = defendingTotal + filteredPairs.get(n).getPoints();
                                if (!defendingSeen) {
                                    filteredPairs.get(n).setCategory("Defending");

                                    defendingSeen = true;
                                }
                                filteredPlayerStats.add(filteredPairs.get(n));
                            }
                        }
                        for (int o = 0; o < filteredPairs.size(); o++) {
                            if (filteredPairs.get(o).getCategory().equalsIgnoreCase("Card Negative")) {
                                cardNegativeTotal = cardNegativeTotal + filteredPairs.get(o).getPoints();
                                if (!cardNegativeSeen) {
                                    filteredPairs.get(o).setCategory("Card Negative");

                                    cardNegativeSeen = true;
                                }
                                filteredPlayerStats.add(filteredPairs.get(o));
                            }
                        }
                    }





                    // Each breakdown row is inflated from the same layout and appended to llPoints
                    // in regrouped order.
                    if(filteredPlayerStats.size()>0){

                        for(int a = 0; a<filteredPlayerStats.size(); a++){
                            PlayerStat playerStat = filteredPlayerStats.get(a);
                            inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                            View view = inflater.inflate( R.layout.kb_row_points_brakup, null);
                            TextView txtElementName = view.findViewById(R.id.txtBreakupElements);
                            TextView txtElementPoints = view.findViewById(R.id.txtBreakupElementValue);
                            TextView txtBreakupPoints = view.findViewById(R.id.txtBreakupPoints);
                            TextView txtTitle = view.findViewById(R.id.txtContestGroupTitle);
                            TextView txtTitlePoints = view.findViewById(R.id.txtContestGroupPTs);
                            LinearLayout llHeader = view.findViewById(R.id.llKbHeader);
                            txtElementName.setText(playerStat.getElementName());
                            txtElementPoints.setText(String.valueOf(playerStat.getElementValue()));
                            txtBreakupPoints.setText(DisplayUtils.formatWholeOrDecimal(playerStat.getPoints()));
                            // getGroupTitle must be non-null, both for isEmpty and for the string
                            // switch. An empty title hides the heading. A non-empty title shows
                            // the heading, and for the four exact, case-sensitive titles the
                            // matching total; for example, "Raiding" shows 4 in the example above.
                            // Any other title leaves the points text as inflated.
                            if(playerStat.getGroupTitle().isEmpty()){
                                llHeader.setVisibility(View.GONE);
                                txtTitle.setText("");
                                txtTitlePoints.setText("");
                            }else{
                                llHeader.setVisibility(View.VISIBLE);
                                txtTitle.setText(playerStat.getGroupTitle());
                                switch (playerStat.getGroupTitle()) {

                                    case "General":
                                        String generalFormatted = DisplayUtils.formatWholeOrDecimal(generalTotal);
                                        txtTitlePoints.setText(generalFormatted);
                                        break;
                                    case "Raiding":
                                        String raidingFormatted = DisplayUtils.formatWholeOrDecimal(raidingTotal);
                                        txtTitlePoints.setText(raidingFormatted);
                                        break;
                                    case "Defending":
                                        String defendingFormatted = DisplayUtils.formatWholeOrDecimal(defendingTotal);
                                        txtTitlePoints.setText(defendingFormatted);
                                        break;
                                    case "Card Negative":
                                        String cardNegativeFormatted = DisplayUtils.formatWholeOrDecimal(cardNegativeTotal);
                                        txtTitlePoints.setText(cardNegativeFormatted);
                                        break;
                                }
                            }

                            llPoints.addView(view);
                        }

                    }
                    // The body is appended after its header, then tied to the header and given a
                    // PlayerStatsTabListener bound to the activity.
                    expansionLayout.addView(expandedVIew, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    activity.containerPlayers.addView(expansionLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    title.setExpansionLayout(expansionLayout);
                    expansionLayout.addListener(new PlayerStatsTabListener(activity));

                    expandableGroup.add(expansionLayout);
                }
                // Set once, after every layout has been added, and only when there was at least
                // one match.
                expandableGroup.openOnlyOne = true;
            }

            // Season stats are built only when the history is non-empty. Collections.reverse
            // reorders the history list itself, so seasons [S1, S2, S3] are added as S3, S2, S1,
            // and the body's list stays reversed afterwards.
            if(body.getData().getSeasonHistory().size()>0){

                // teamStanding holds per-season stat values, matched by seasonId against each
                // history entry's seasonKey.
                List<PlayerStat> teamStanding = body.getData().getSeasons();
                List<PlayerStat> seasons = body.getData().getSeasonHistory();
                Collections.reverse(seasons);

                for (int i = 0; i < seasons.size(); i++) {
                    // Every history season is added through addSeason whether or not a standing
                    // matches it. A season with no match gets no stat rows, and each additional
                    // match adds a further full set of rows.
                    activity.addSeason(seasons.get(i));
                    for (int k = 0; k < teamStanding.size(); k++) {
                        // Keys are compared ignoring case, and getSeasonKey must be non-null.
                        if (seasons.get(i).getSeasonKey().equalsIgnoreCase(teamStanding.get(k).getSeasonId())) {
                            String txtMatches;
                            txtMatches = teamStanding.get(k).getMatchesPlayed();

                            // Sixteen statistics follow the same pattern. Each gets its own row
                            // inflated from kb_row_player_states_points, its value is written into
                            // that row's txtSeasonName view, and the row is appended to the
                            // statistic's column layout on the activity.
                            View matchesPlayedView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtSeasonNameMP = matchesPlayedView.findViewById(R.id.txtSeasonName);
                            txtSeasonNameMP.setText(txtMatches);
                            activity.matchesPlayedLayout.addView(matchesPlayedView);


                            // These stat locals all refer to the same standing entry k. Only the
                            // getter and the target layout change from block to block.
                            PlayerStat totalPointsStat = teamStanding.get(k);
                            View totalPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTotalPoints = totalPointsView.findViewById(R.id.txtSeasonName);
                            txtTotalPoints.setText(totalPointsStat.getTotalPoints());
                            activity.totalPointsLayout.addView(totalPointsView);


                            PlayerStat avgPointsStat = teamStanding.get(k);
                            View avgPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtAvgPoints = avgPointsView.findViewById(R.id.txtSeasonName);
                            txtAvgPoints.setText(avgPointsStat.getAvgPoints());
                            activity.avgPointsLayout.addView(avgPointsView);

                            PlayerStat notOutStat = teamStanding.get(k);
                            View notOutPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtNotOut = notOutPointsView.findViewById(R.id.txtSeasonName);
                            txtNotOut.setText(notOutStat.getNotOut());
                            activity.notOutLayout.addView(notOutPointsView);


                            PlayerStat totalRaidsStat = teamStanding.get(k);
                            View trPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTotalRaids = trPointsView.findViewById(R.id.txtSeasonName);
                            txtTotalRaids.setText(totalRaidsStat.getTotalRaids());
                            activity.totalRaidsLayout.addView(trPointsView);

                            PlayerStat raidSRStat = teamStanding.get(k);
                            View rsrPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtRaidSR = rsrPointsView.findViewById(R.id.txtSeasonName);
                            txtRaidSR.setText(raidSRStat.getRaidSR());
                            activity.raidSRLayout.addView(rsrPointsView);

                            PlayerStat superRaidsStat = teamStanding.get(k);
                            View srlPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtSuperRaids = srlPointsView.findViewById(R.id.txtSeasonName);
                            txtSuperRaids.setText(superRaidsStat.getSuperRaids());
                            activity.superRaidsLayout.addView(srlPointsView);


                            PlayerStat super10sStat = teamStanding.get(k);

                            View s10PointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtSuper10s = s10PointsView.findViewById(R.id.txtSeasonName);
                            txtSuper10s.setText(super10sStat.getSuper10s());
                            activity.super10sLayout.addView(s10PointsView);


                            PlayerStat totalRaidPointsStat = teamStanding.get(k);
                            View trpPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTotalRaidPoints = trpPointsView.findViewById(R.id.txtSeasonName);
                            txtTotalRaidPoints.setText(totalRaidPointsStat.getTotalRaidPoints());
                            activity.totalRaidPointsLayout.addView(trpPointsView);


                            PlayerStat avgRaidPointsStat = teamStanding.get(k);
                            View arpPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtAvgRaidPoints = arpPointsView.findViewById(R.id.txtSeasonName);
                            txtAvgRaidPoints.setText(avgRaidPointsStat.getAvgRaidPoints());
                            activity.avgRaidPointsLayout.addView(arpPointsView);


                            PlayerStat totalTacklesStat = teamStanding.get(k);
                            View ttPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTotalTackles = ttPointsView.findViewById(R.id.txtSeasonName);
                            txtTotalTackles.setText(totalTacklesStat.getTotalTackles());
                            activity.totalTacklesLayout.addView(ttPointsView);


                            PlayerStat tackleSRStat = teamStanding.get(k);
                            View trsrPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTackleSR = trsrPointsView.findViewById(R.id.txtSeasonName);
                            txtTackleSR.setText(tackleSRStat.getTackleSR());
                            activity.tackleSRLayout.addView(trsrPointsView);

                            PlayerStat superTacklesStat = teamStanding.get(k);
                            View strPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtSuperTackles = strPointsView.findViewById(R.id.txtSeasonName);
                            // Only super tackles goes through formatWholeOrDecimal. The other
                            // statistics reach setText exactly as their getters return them.
                            txtSuperTackles.setText(DisplayUtils.formatWholeOrDecimal(superTacklesStat.getSuperTackles()));
                            activity.superTacklesLayout.addView(strPointsView);


                            PlayerStat high5sStat = teamStanding.get(k);
                            View h5PointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtHigh5s = h5PointsView.findViewById(R.id.txtSeasonName);
                            txtHigh5s.setText(high5sStat.getHigh5s());
                            activity.high5sLayout.addView(h5PointsView);


                            PlayerStat totalTacklePointsStat = teamStanding.get(k);
                            View ttpPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtTotalTacklePoints = ttpPointsView.findViewById(R.id.txtSeasonName);
                            txtTotalTacklePoints.setText(totalTacklePointsStat.getTotalTacklePoints());
                            activity.totalTacklePointsLayout.addView(ttpPointsView);


                            PlayerStat avgTacklePointsStat = teamStanding.get(k);
                            View atpPointsView = ((LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate( R.layout.kb_row_player_states_points, null);
                            TextView txtAvgTacklePoints = atpPointsView.findViewById(R.id.txtSeasonName);
                            txtAvgTacklePoints.setText(avgTacklePointsStat.getAvgTacklePoints());
                            activity.avgTacklePointsLayout.addView(atpPointsView);

                        }
                    }




                }

            }
        }
        // Reached on both the success path and the no-records path. Dismissal is skipped once the
        // activity is finishing, and a null dialog is tolerated.
        if(!activity.isFinishing()){
            if(activity.progressDialog!=null){
                activity.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(ApiCall<PlayerStatsPayload> call, Throwable t) {
        // Dismisses the dialog before the toast, with the same finishing and null checks as
        // onResponse.
        if(!activity.isFinishing()){
            if(activity.progressDialog!=null){
                activity.progressDialog.dismiss();
            }
        }
        // Plain IOExceptions get the connection message. SocketTimeoutException is itself an
        // IOException but is excluded, so it gets the generic message, as do all other errors.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException )) {
            ToastUtils.show( "Please check your internet connection.." );
        }
        else {
            ToastUtils.show( "Oops something went wrong" );
        }
    }
}
