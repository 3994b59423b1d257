/*
 * Renders the user's weekly teams into the fragment's team container when the team list request
 * returns. For each team it inflates a row, then filters three flat lists from the response by the
 * team's wctId: per-side player counts, role counts and power-role players. Rows get join, clone
 * and edit listeners, and the create-team button stays visible while fewer than ten teams exist.
 * The progress bar is hidden after every response and on failure.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyTeamListCallback implements ApiCallback<TeamListResponse> {
    public final MyTeamFragment2 fragment;

    public MyTeamListCallback(MyTeamFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<TeamListResponse> call, ApiResponse9<TeamListResponse> response) {
        // A null body skips all rendering and only hides the progress bar at the end.
        if (response.body != null) {
            TeamListResponse teamListResponse = response.body;
            // The status must equal "OK" exactly; any other status shows the server's message in
            // red.
            if ("OK".equals(teamListResponse.getStatus())) {
                if (teamListResponse.getData() != null) {
                    // The four lists are iterated directly, so each must be non-null when data is
                    // present.
                    List<ContestTeamInfo> teamList = teamListResponse.getData().getTeams();
                    List<ContestTeamInfo> teamPlayers = teamListResponse.getData().getTeamPlayers();
                    List<ContestTeamInfo> statRows = teamListResponse.getData().getStatRows();
                    List<ContestTeamInfo> playerRows = teamListResponse.getData().getPlayerRows();

                    // Old rows are cleared first, so a repeated response replaces the rows instead
                    // of appending to them.
                    fragment.teamContainer.removeAllViews();

                    for (int i = 0; i < teamList.size(); i++) {
                        // The value is the same on every pass and is handed to the clone listener
                        // as the total team count.
                        int teamCount = teamList.size();
                        ContestTeamInfo teamInfo = teamList.get(i);

                        // Without a host context the row is skipped silently, but the create-team
                        // button below is still updated.
                        if (fragment.getHostContext() != null) {
                            LayoutInflater layoutInflater = (LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // The row is inflated without a parent and attached later through
                            // addView.
                            View rowMyTeam = Objects.requireNonNull(layoutInflater).inflate(R.layout.cw_row_weekly_my_team, null);

                            LinearLayout llRowMyTeam = rowMyTeam.findViewById(R.id.llRowMyTeam);
                            TextView team1NameText = rowMyTeam.findViewById(R.id.txtMyTeam1Name);
                            TextView team2NameText = rowMyTeam.findViewById(R.id.txtMyTeam2Name);

                            ImageView imgMyTeamEdit = rowMyTeam.findViewById(R.id.imgEditMyTeam);
                            ImageView imgMyTeamClone = rowMyTeam.findViewById(R.id.imgCloneMyTeam);

                            TextView txtWKCount = rowMyTeam.findViewById(R.id.txtWKCount);
                            TextView txtBATCount = rowMyTeam.findViewById(R.id.txtBATCount);
                            TextView txtALRCount = rowMyTeam.findViewById(R.id.txtALRCount);
                            TextView txtBowlCount = rowMyTeam.findViewById(R.id.txtBOWLCount);

                            ImageView imgMyTeamCaptain = rowMyTeam.findViewById(R.id.imgMyTeamCaptain);
                            TextView txtMyTeamCaptain = rowMyTeam.findViewById(R.id.txtMyTeamCaptainName);

                            ImageView imgMyTeamViceCaptain = rowMyTeam.findViewById(R.id.imgMyTeamViceCaptain);
                            TextView txtMyTeamViceCaptain = rowMyTeam.findViewById(R.id.txtMyTeamViceCaptainName);

                            ImageView imgMyTeamPowerPlayer = rowMyTeam.findViewById(R.id.imgMyTeamPowerPlayer);
                            TextView txtMyTeamPowerPlayer = rowMyTeam.findViewById(R.id.txtMyTeamPowerPlayerName);

                            TextView txtMyTeam = rowMyTeam.findViewById(R.id.txtMyTeamName);
                            TextView txtJoinedCwc = rowMyTeam.findViewById(R.id.txtJoinedContest);

                            txtMyTeam.setText(teamInfo.getTeamName());
                            // Example: a myContest value of 3 gives "Joined Contest(s) 3".
                            txtJoinedCwc.setText("Joined Contest(s) ".concat(String.valueOf(teamInfo.getMyContest())));

                            ArrayList<ContestTeamInfo> team = new ArrayList<>();
                            // Collects this team's side entries by matching wctId. The next lines
                            // read entries 0 and 1, so at least two matches are required, or get
                            // throws IndexOutOfBoundsException.
                            for (int teamPlayerCount = 0; teamPlayerCount < teamPlayers.size(); teamPlayerCount++) {
                                if (teamPlayers.get(teamPlayerCount).getWctId().equals(teamInfo.getWctId())) {
                                    team.add(teamPlayers.get(teamPlayerCount));
                                }
                            }

                            // Each side label is the short name, a newline, then that side's
                            // player count.
                            team1NameText.setText(team.get(0).getShortName().concat("\n").concat(String.valueOf(team.get(0).getPlayerCount())));
                            team2NameText.setText(team.get(1).getShortName().concat("\n").concat(String.valueOf(team.get(1).getPlayerCount())));

                            for (int a = 0; a < statRows.size(); a++) {
                                if (statRows.get(a).getWctId().equals(teamInfo.getWctId())) {
                                    String role = statRows.get(a).getRole();
                                    // Match the role by hash first, then confirm it with equals
                                    int roleIndex;
                                    switch (role.hashCode()) {
                                        case 2091:
                                            roleIndex = role.equals("AL") ? 0 : -1;
                                            break;
                                        case 2122:
                                            roleIndex = role.equals("BL") ? 1 : -1;
                                            break;
                                        case 2130:
                                            roleIndex = role.equals("BT") ? 2 : -1;
                                            break;
                                        case 2772:
                                            roleIndex = role.equals("WK") ? 3 : -1;
                                            break;
                                        default:
                                            roleIndex = -1;
                                            break;
                                    }
                                    // Only BL gets a "BOWL " prefix, while AL, BT and WK show the
                                    // bare count: BL with 4 gives "BOWL 4". Any other role maps to
                                    // -1 and leaves all four counts unchanged.
                                    switch (roleIndex) {
                                        case 0:
                                            txtALRCount.setText("".concat(String.valueOf(statRows.get(a).getPlayerCount())));
                                            break;
                                        case 1:
                                            txtBowlCount.setText("BOWL ".concat(String.valueOf(statRows.get(a).getPlayerCount())));
                                            break;
                                        case 2:
                                            txtBATCount.setText("".concat(String.valueOf(statRows.get(a).getPlayerCount())));
                                            break;
                                        case 3:
                                            txtWKCount.setText("".concat(String.valueOf(statRows.get(a).getPlayerCount())));
                                            break;
                                    }
                                }
                            }

                            // Power-role players for this team, again matched by wctId.
                            ArrayList<ContestTeamInfo> powerRole = new ArrayList<>();
                            for (int a = 0; a < playerRows.size(); a++) {
                                if (playerRows.get(a).getWctId().equals(teamInfo.getWctId())) {
                                    powerRole.add(playerRows.get(a));
                                }
                            }

                            for (int a = 0; a < powerRole.size(); a++) {
                                // Roles are matched ignoring case. C sets the captain, V the vice
                                // captain and P the power player. PC sets both captain and power
                                // player, and any other value sets both vice captain and power
                                // player. "PC" equals neither "C" nor "P", so it reaches its own
                                // branch.
                                if (powerRole.get(a).getPowerRole().equalsIgnoreCase("C")) {
                                    String imageUrl;
                                    // The null check reads the picture of the object returned by
                                    // bindTeamPlayerName, but the URL uses the list entry's own
                                    // picture. A null picture falls back to default.png under the
                                    // same Players/ prefix.
                                    if (((ContestTeamInfo) UiHelpers.bindTeamPlayerName(powerRole.get(a), txtMyTeamCaptain, powerRole, a)).getProfilePic() != null) {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat(powerRole.get(a).getProfilePic());
                                    } else {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat("default.png");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamCaptain, imageUrl);

                                } else if (powerRole.get(a).getPowerRole().equalsIgnoreCase("V")) {
                                    String imageUrl;
                                    if (((ContestTeamInfo) UiHelpers.bindTeamPlayerName(powerRole.get(a), txtMyTeamViceCaptain, powerRole, a)).getProfilePic() != null) {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat(powerRole.get(a).getProfilePic());
                                    } else {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat("default.png");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamViceCaptain, imageUrl);


                                } else if (powerRole.get(a).getPowerRole().equalsIgnoreCase("P")) {
                                    String imageUrl;
                                    if (((ContestTeamInfo) UiHelpers.bindTeamPlayerName(powerRole.get(a), txtMyTeamPowerPlayer, powerRole, a)).getProfilePic() != null) {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat(powerRole.get(a).getProfilePic());
                                    } else {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat("default.png");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamPowerPlayer, imageUrl);

                                } else if (powerRole.get(a).getPowerRole().equalsIgnoreCase("PC")) {
                                    String imageUrl;
                                    // The name is bound twice: first to the captain text, then,
                                    // using the returned object, to the power player text. The one
                                    // image URL is then loaded into both images.
                                    if (((ContestTeamInfo) UiHelpers.bindTeamPlayerName((ContestTeamInfo) UiHelpers.bindTeamPlayerName(powerRole.get(a), txtMyTeamCaptain, powerRole, a), txtMyTeamPowerPlayer, powerRole, a)).getProfilePic() != null) {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat(powerRole.get(a).getProfilePic());
                                    } else {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat("default.png");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamCaptain, imageUrl);
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamPowerPlayer, imageUrl);
                                } else {
                                    String imageUrl;
                                    // Same double binding as the PC branch, but into the vice
                                    // captain and power player views.
                                    if (((ContestTeamInfo) UiHelpers.bindTeamPlayerName((ContestTeamInfo) UiHelpers.bindTeamPlayerName(powerRole.get(a), txtMyTeamViceCaptain, powerRole, a), txtMyTeamPowerPlayer, powerRole, a)).getProfilePic() != null) {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat(powerRole.get(a).getProfilePic());
                                    } else {
                                        imageUrl = UiHelpers.concatQueryResult("someStringUCI","","Players/")
                                                .concat("default.png");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamViceCaptain, imageUrl);
                                    DisplayUtils.loadImageWithLogoFallback(imgMyTeamPowerPlayer, imageUrl);
                                }
                            }
                            // The row is added to the container before its listeners are attached.
                            // The whole row, the clone icon and the edit icon each get their own
                            // listener bound to this team.
                            fragment.teamContainer.addView(rowMyTeam);
                            llRowMyTeam.setOnClickListener(new JoinContestClickListener(fragment, teamInfo));
                            imgMyTeamClone.setOnClickListener(new CloneTeamClickListener2(fragment, teamCount, teamInfo));
                            imgMyTeamEdit.setOnClickListener(new EditTeamClickListener(fragment, teamInfo));
                        }


                    }
                    // Example: 3 teams show "Create Team 4", and 10 or more hide the button. The
                    // count is the list size, even when rows were skipped for lack of a host
                    // context.
                    if (teamList.size() < 10) {
                        fragment.createTeamButton.setVisibility(View.VISIBLE);
                        fragment.createTeamText.setText("Create Team ".concat(String.valueOf(teamList.size() + 1)));
                    } else {
                        fragment.createTeamButton.setVisibility(View.GONE);
                    }

                } else {
                    // Reached when the status is OK but data is null.
                    UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
                }
            } else {

                String error = response.body.getMessage();
                UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.red, error);
            }
        }
        // Runs after every response, including one with a null body.
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<TeamListResponse> call, Throwable t) {
        // The progress bar is hidden before the error is handed to the fragment's static failure
        // handler.
        fragment.progressBar.setVisibility(View.GONE);
        MyTeamFragment2.handleFailure(fragment, t);
    }
}
