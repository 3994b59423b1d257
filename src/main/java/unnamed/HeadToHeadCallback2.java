/*
 * Fills the head-to-head screen from a server reply. It writes the team names, win and draw counts
 * and both logos. For each past match it adds a collapsible header row (date, teams, score, venue)
 * plus an expansion panel listing scorers split between the two teams. Every panel joins one local
 * ExpandableGroup whose openOnlyOne flag is set at the end. A null or non-OK reply shows a "No
 * records." toast, and a failure shows a connectivity or generic toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

public class HeadToHeadCallback2 implements ApiCallback<ApiResponse> {
    public final HeadToHeadActivity activity;
    /**
     * The team whose wins go in the first column; it is compared against the result's local team
     * id.
     */
    public final int teamId;

    public HeadToHeadCallback2(HeadToHeadActivity activity, int teamId) {
        this.activity = activity;
        this.teamId = teamId;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse> call, ApiResponse9<ApiResponse> response) {
        ApiResponse apiResponse = response.body;
        // Skips the dismiss while the activity is finishing, since its window may already be going
        // away.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        if (apiResponse != null && "OK".equals(apiResponse.getStatus())) {
            activity.team1NameView.setText(activity.team1Name);
            activity.team2NameView.setText(activity.team2Name);

            // Orients the counts to teamId. Example: local team 7 with localWin 3 and visitorWin 1
            // shows 3 for team 1 and 1 for team 2 when teamId is 7, and 1 and 3 when teamId is 9.
            if (apiResponse.getResult().getLocalTeamId() == teamId) {
                activity.team1WinView.setText(String.valueOf(apiResponse.getResult().getLocalWin()));
                activity.team2WinView.setText(String.valueOf(apiResponse.getResult().getVisitorWin()));
            } else {
                activity.team1WinView.setText(String.valueOf(apiResponse.getResult().getVisitorWin()));
                activity.team2WinView.setText(String.valueOf(apiResponse.getResult().getLocalWin()));
            }
            activity.drawView.setText(String.valueOf(apiResponse.getResult().getDraw()));

            // The URL is the stored base string, then "TeamLogo/", then the logo file name.
            // "default.png" is used when the activity has no logo name, and an unset base string
            // leaves only the relative part.
            String team1LogoUrl = PrefsManager.getInstance()
                    .getString("someStringUBI", "")
                    .concat("TeamLogo/")
                    .concat(activity.team1Logo != null ? activity.team1Logo : "default.png");

            String team2LogoUrl = PrefsManager.getInstance()
                    .getString("someStringUBI", "")
                    .concat("TeamLogo/")
                    .concat(activity.team2Logo != null ? activity.team2Logo : "default.png");

            DisplayUtils.loadImageWithBigshotFallback(activity.team1LogoView, team1LogoUrl);
            DisplayUtils.loadImageWithBigshotFallback(activity.team2LogoView, team2LogoUrl);

            // Rows are built only when the data list has entries. An empty list adds nothing and
            // leaves headToHeadItems as it was.
            if (apiResponse.getResult().getData().size() > 0) {
                activity.headToHeadItems = apiResponse.getResult().getData();
                List<MatchData2> record = activity.headToHeadItems;

                ExpandableGroup headToHeadGroup = new ExpandableGroup();
                for (int i = 0; i < record.size(); i++) {
                    MatchData2 headToHead = record.get(i);
                    final ExpandableHeader headToHeadHeader = new ExpandableHeader(activity);
                    // setPadding takes pixels, so this is a 20px top gap regardless of screen
                    // density.
                    headToHeadHeader.setPadding(0, 20, 0, 0);
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    assert inflater != null;
                    View view = inflater.inflate(R.layout.bs_expansion_header_h2h, null);
                    ImageView expansionHeaderIndicatorIcon = view.findViewById(R.id.headerIndicatorStats);
                    TextView date = view.findViewById(R.id.txtrowh2hDate);
                    TextView localTeam = view.findViewById(R.id.txtrowh2hTeam1);
                    TextView matchScore = view.findViewById(R.id.txtrowh2hGoal);
                    TextView visitorTaem = (TextView) view.findViewById(R.id.txtrowh2hTeam2);
                    TextView venue = view.findViewById(R.id.txtrowh2hVenue);
                    date.setText(DisplayUtils.toDayMonthYear(headToHead.getTime()));
                    localTeam.setText(activity.team1Name);
                    matchScore.setText(headToHead.getVisitorScore().concat(" - ").concat(headToHead.getLocalScore()));
                    visitorTaem.setText(activity.team2Name);
                    venue.setText(headToHead.getVenue());

                    // The score is recounted from the goal list, replacing the text set just
                    // above. Each goal whose team is teamId1 counts for team 1, and every other
                    // goal counts for team 2. For example, goals by teams 5, 5 and 8 with teamId1
                    // 5 show "2 - 1", and a null goal list shows "0 - 0".
                    int team1Score = 0, team2Score = 0;
                    for (int k = 0; headToHead.getGoals() != null && k < headToHead.getGoals().size(); k++) {
                        if (headToHead.getGoals().get(k).getTeamId() == activity.teamId1)
                            team1Score++;
                        else
                            team2Score++;
                    }
                    matchScore.setText(String.valueOf(team1Score).concat(" - ").concat(String.valueOf(team2Score)));

                    // The header is added to the container before its panel, so each panel sits
                    // directly beneath its own header.
                    headToHeadHeader.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    headToHeadHeader.setExpansionHeaderIndicator(expansionHeaderIndicatorIcon);

                    activity.container.addView(headToHeadHeader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    final ConfirmDialog footerLayout = new ConfirmDialog(activity);
                    LayoutInflater expansionInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    assert expansionInflater != null;
                    View expansionView = expansionInflater.inflate(R.layout.bs_expansion_layout_h2h, null);
                    LinearLayout localTeamLayout = expansionView.findViewById(R.id.llh2hLocal);
                    LinearLayout visitorTeamLayout = expansionView.findViewById(R.id.llh2hVisitor);
                    // Both columns are emptied first so they hold only this match's goal rows.
                    localTeamLayout.removeAllViews();
                    visitorTeamLayout.removeAllViews();
                    if (headToHead.getGoals() != null && headToHead.getGoals().size() > 0) {
                        // Sorts the match's own goal list in place, which changes the order for
                        // any later reader of that list.
                        Collections.sort(headToHead.getGoals(), new GoalComparator(activity));

                        for (int k = 0; k < headToHead.getGoals().size(); k++) {
                            LayoutInflater goalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            assert goalInflater != null;
                            View goalRow = goalInflater.inflate(R.layout.bs_row_h2h_goal, null);
                            TextView playerName = goalRow.findViewById(R.id.txtH2hGoalPlayerDetails);
                            LinearLayout goalLayout = goalRow.findViewById(R.id.llH2hGoals);
                            ImageView goalImage1 = goalRow.findViewById(R.id.imgFoorball1);
                            ImageView goalImage2 = goalRow.findViewById(R.id.imgFoorball2);

                            // The row text is name, space, minute and an apostrophe; e.g. minute
                            // "45" ends the text with "45'".
                            playerName.setText(headToHead.getGoals().get(k).getLocalPlayerName()
                                    .concat(" ").concat(headToHead.getGoals().get(k).getLocalPlayerMinute()
                                    .concat("'")));

                            // Goals for teamId1 go in the local column, aligned to the end with
                            // only the second ball icon. All others go in the visitor column,
                            // aligned to the start with only the first icon.
                            if (headToHead.getGoals().get(k).getTeamId() == activity.teamId1) {
                                goalImage1.setVisibility(View.GONE);
                                goalImage2.setVisibility(View.VISIBLE);
                                goalLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                localTeamLayout.addView(goalRow);
                            } else {
                                goalImage1.setVisibility(View.VISIBLE);
                                goalImage2.setVisibility(View.GONE);
                                goalLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                visitorTeamLayout.addView(goalRow);
                            }
                        }
                    }

                    footerLayout.addView(expansionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    activity.container.addView(footerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Links the header to its panel, then attaches a listener built from the
                    // activity before the panel joins the group.
                    headToHeadHeader.setExpansionLayout(footerLayout);
                    footerLayout.addListener(new HeadToHeadDialogHandler(activity));
                    headToHeadGroup.add(footerLayout);
                }
                // Set once, after the loop has added every panel to the group.
                headToHeadGroup.openOnlyOne = true;
            }
        } else {
            // A null body and a non-OK status both end here with the same toast.
            ToastUtils.show("No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null)
            activity.progressDialog.dismiss();
        // Both branches use red; only the message differs.
        int color;
        String message;
        // a plain IOException means no connectivity; timeouts count as a generic failure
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
