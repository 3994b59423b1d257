/*
 * Receives the result of a head-to-head API call and writes it straight into a
 * HeadToHeadActivity's views. On both paths it first dismisses the activity's progress dialog,
 * unless the activity is finishing. A failure shows a red toast whose text depends on whether the
 * error was a non-timeout I/O error. A response with status "OK" fills in the team names, win and
 * draw counts, and team logos. Each past match then gets an expandable header and a goal-list body
 * in the activity's container, and all the bodies go into one ExpandableGroup.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.HeadToHeadActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

public class HeadToHeadCallback implements ApiCallback<HeadToHeadResponse> {



    /**
     * The callback holds the activity, reads its team names, ids and logo names, and assigns its
     * headToHeadList.
     */
    public final HeadToHeadActivity activity;
    /**
     * Compared with the response's local team id to decide which side's win count belongs to the
     * first team label.
     */
    public final int teamId;

    @Override
    public void onFailure(ApiCall<HeadToHeadResponse> call, Throwable t) {

        // Dismissing is skipped when the activity is finishing, so no dialog of a closing window
        // is touched; the toast below still shows.
        if (!activity.isFinishing()){
            if (activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        }
        int color;
        String message;
        // Any I/O failure other than a timeout is treated as a missing connection
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onResponse(ApiCall<HeadToHeadResponse> call, ApiResponse9<HeadToHeadResponse> r) {

        HeadToHeadResponse response= r.body;


        if (!activity.isFinishing()){
            if(activity.progressDialog!=null)
                activity.progressDialog.dismiss();


        }
        // Comparing from the literal also covers a null status; a null body or any other status
        // falls through to the "No records." toast.
        if(response != null && "OK".equals(response.getStatus()))
        {
            activity.team1NameView.setText(activity.team1Name);
            activity.team2NameView.setText(activity.team2Name);

            // Example: with teamId 7 and local team id 7, the first label gets localWin; with any
            // other local id the two counts are swapped, so the first label still shows this
            // team's wins.
            if(response.getMatchData().getLocalTeamId().intValue() == teamId)
            {
                activity.team1Wins.setText(String.valueOf(response.getMatchData().getLocalWin()));
                activity.team2Wins.setText(String.valueOf(response.getMatchData().getVisitorWin()));
            }
            else {
                activity.team1Wins.setText(String.valueOf(response.getMatchData().getVisitorWin()));
                activity.team2Wins.setText(String.valueOf(response.getMatchData().getLocalWin()));

            }
            activity.draws.setText(String.valueOf(response.getMatchData().getDraw()));


            // Each logo URL is a base string read from preferences, then "Team/", then the
            // activity's logo file name, or "default.png" when that name is null.
            String teamLogoUrl= activity.team1Logo!=null? PrefsManager.getInstance().getString("someStringUBI","").concat("Team/").concat(activity.team1Logo)
                    : PrefsManager.getInstance().getString("someStringUBI","").concat("Team/").concat("default.png");

            DisplayUtils.loadImageWithKabaddiFallback(activity.team1LogoView, teamLogoUrl);

            String teamLogoUrl2 = activity.team2Logo!=null? PrefsManager.getInstance().getString("someStringUBI","").concat("Team/").concat(activity.team2Logo)
                    : PrefsManager.getInstance().getString("someStringUBI","").concat("Team/").concat("default.png");

            DisplayUtils.loadImageWithKabaddiFallback(activity.team2LogoView, teamLogoUrl2);

            // With an empty match list, nothing is added to the container and the activity's
            // previous list is kept.
            if(response.getMatchData().getData().size()>0) {
                activity.headToHeadList = response.getMatchData().getData();

                final List<MatchData2> matches = activity.headToHeadList;
                ExpandableHeader header;
                // One group collects the body of every match so that its openOnlyOne setting
                // applies across all of them.
                ExpandableGroup group = new ExpandableGroup();

                for (int i = 0; i < matches.size(); i++) {
                    MatchData2 match = matches.get(i);
                    header = new ExpandableHeader(activity);
                    header.setPadding(0, 20, 0, 0);
                    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    assert layoutInflater != null;
                    View header_layout = layoutInflater.inflate(R.layout.bs_expansion_header_h2h, null);
                    ImageView indicator = (ImageView) header_layout.findViewById(R.id.headerIndicatorStats);
                    TextView txtrowh2hDate = (TextView) header_layout.findViewById(R.id.txtrowh2hDate);
                    TextView txtrowh2hTeam1 = (TextView) header_layout.findViewById(R.id.txtrowh2hTeam1);
                    TextView txtrowh2hGoal = (TextView) header_layout.findViewById(R.id.txtrowh2hGoal);
                    TextView txtrowh2hTeam2 = (TextView) header_layout.findViewById(R.id.txtrowh2hTeam2);
                    TextView txtrowh2hVenue = (TextView) header_layout.findViewById(R.id.txtrowh2hVenue);


                    txtrowh2hDate.setText(DisplayUtils.toDayMonthYear(match.getTime()));
                    txtrowh2hTeam1.setText(activity.team1Name);
                    // This score text is replaced below by a score counted from the goals list.
                    txtrowh2hGoal.setText(match.getVisitorScore().concat(" - ").concat(match.getLocalScore()));
                    txtrowh2hTeam2.setText(activity.team2Name);
                    txtrowh2hVenue.setText(match.getVenue());

                    // A goal whose team id equals activity.teamId1 counts for the first team, and
                    // every other goal counts for the second. Example: goal team ids 3, 5, 3 with
                    // teamId1 3 give "2 - 1", and a null goal list gives "0 - 0".
                    int team1score=0,team2score=0;
                    for(int k= 0;match.getGoals()!=null && k<match.getGoals().size();k++)
                    {
                        if(match.getGoals().get(k).getTeamId().intValue() == activity.teamId1)
                            team1score++;
                        else
                            team2score++;
                    }



                    txtrowh2hGoal.setText(String.valueOf(team1score).concat(" - ").concat(String.valueOf(team2score)));

                    header.addView(header_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    header.setExpansionHeaderIndicator(indicator);

                    // The header is added to the container before its body, so the body sits
                    // directly below it.
                    activity.container.addView(header,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                    LayoutInflater layoutInflater_ = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    assert layoutInflater_ != null;
                    // This view is the collapsible body for the match: it receives the body
                    // layout, joins the container, and is linked to the header below.
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    View body_layout = layoutInflater_.inflate(R.layout.bs_expansion_layout_h2h, null);

                    LinearLayout llLocalGoals = (LinearLayout) body_layout.findViewById(R.id.llh2hLocal);
                    LinearLayout llVisitorGoals = (LinearLayout) body_layout.findViewById(R.id.llh2hVisitor);

                    // Empties both goal columns of any children the inflated layout brought with
                    // it before goal rows are added.
                    llLocalGoals.removeAllViews();
                    llVisitorGoals.removeAllViews();

                    if(match.getGoals()!=null && match.getGoals().size()>0)
                    {
                        // Sorts in place with a comparator built from the activity, so the
                        // response's own goal list, which headToHeadList also reaches, is
                        // reordered.
                        Collections.sort(match.getGoals(), new GoalComparator(activity));

                        for(int j = 0; j< match.getGoals().size(); j++)
                        {

                            LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            assert inflater1 != null;
                            View row_layout = inflater1.inflate(R.layout.bs_row_h2h_goal, null);

                            TextView txtGoalPlayerDetails = (TextView) row_layout.findViewById(R.id.txtH2hGoalPlayerDetails);
                            LinearLayout llGoals = (LinearLayout) row_layout.findViewById(R.id.llH2hGoals);
                            ImageView imgFootBall1 = (ImageView) row_layout.findViewById(R.id.imgFoorball1);
                            ImageView imgFootBall2 = (ImageView) row_layout.findViewById(R.id.imgFoorball2);

                            // Row text is the player name, a space, the minute and an apostrophe;
                            // for example, name "A" and minute "45" give "A 45'".
                            txtGoalPlayerDetails.setText(match.getGoals().get(j).getLocalPlayerName().concat(" ").concat(match.getGoals().get(j).getLocalPlayerMinute().concat("'")));

                            // First-team goals go into the local column, aligned to the end with
                            // the second ball icon showing; all other goals go into the visitor
                            // column, aligned to the start with the first icon.
                            if(match.getGoals().get(j).getTeamId().intValue() == activity.teamId1)
                            {
                                imgFootBall1.setVisibility(View.GONE);
                                imgFootBall2.setVisibility(View.VISIBLE);
                                llGoals.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                llLocalGoals.addView(row_layout);
                            }
                            else
                            {
                                imgFootBall1.setVisibility(View.VISIBLE);
                                imgFootBall2.setVisibility(View.GONE);
                                llGoals.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                llVisitorGoals.addView(row_layout);
                            }


                        }
                    }


                    confirmDialog.addView(body_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    activity.container.addView(confirmDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // The body is linked to its header, gets a listener built from the activity,
                    // and joins the group only after it is already in the container.
                    header.setExpansionLayout(confirmDialog);

                    confirmDialog.addListener(new HeadToHeadListener(activity));
                    group.add(confirmDialog);
                }
                // The flag is set once every match body has been added to the group.
                group.openOnlyOne = true;


            }

        }else{
            // Shown only for a null body or a status other than "OK"; a successful response with
            // no matches shows no toast.
            ToastUtils.show("No records.");
        }
    }

    public HeadToHeadCallback(HeadToHeadActivity activity, int teamId) {
        this.activity = activity;
        this.teamId = teamId;
    }
}
