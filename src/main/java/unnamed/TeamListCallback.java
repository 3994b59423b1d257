/*
 * Fills MyTeamsFragment2's team list from a user-teams API response, one inflated row per team.
 * onResponse reads four lists from the response summary: the teams, per-side player counts,
 * per-role counts and player details. The last three are matched to each team by equal bscTid.
 * Each row shows the team name, joined-contest count, two side counts, four role counts, and the
 * captain, vice-captain and power-player names and pictures. It also gets preview, clone and edit
 * click listeners. Afterwards the create-team bar is shown only while fewer than ten teams exist,
 * and the progress bar is hidden on every path, including onFailure.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TeamListCallback implements ApiCallback<UserTeamsResponse> {
    public final MyTeamsFragment2 fragment;

    public TeamListCallback(MyTeamsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<UserTeamsResponse> ignored, ApiResponse9<UserTeamsResponse> response) {
        // With a null body nothing is rendered; only the progress bar is hidden at the end.
        if (response.body != null) {
            if ("OK".equals(response.body.getStatus())) {
                FixtureSummary rootSummary = response.body.summary;

                // A missing summary is reported through setBsContestTextColor as "No records."
                // with the red color.
                if (rootSummary != null) {
                    // All four lists come from the same summary and are joined to a team only
                    // through bscTid.
                    List<FixtureSummary> teams = rootSummary.main;
                    List<FixtureSummary> matchSummary = rootSummary.playerTotalCount;
                    List<FixtureSummary> rolesSummary = rootSummary.playerRoleCount;
                    List<FixtureSummary> challengerList = rootSummary.playerDetails;

                    // Clearing first keeps a repeated response from stacking duplicate rows.
                    fragment.teamListLayout.removeAllViews();

                    // Each pass inflates, fills and attaches one row for teams.get(loopIndex).
                    for (int loopIndex = 0; loopIndex < teams.size(); loopIndex += 1) {
                        // The total team count, which is passed to each click listener.
                        int teamSize = teams.size();
                        FixtureSummary team = teams.get(loopIndex);

                        // Teams are skipped while the fragment has no context, yet the create-team
                        // label below still counts them.
                        if (fragment.getContext() != null) {
                            String systemServiceName = "layout_inflater";
                            // The inflater comes from the fragment's activity; requireNonNull
                            // fails fast if the service is missing.
                            LayoutInflater serviceLayout = (LayoutInflater) fragment.activity.
                                    getSystemService(systemServiceName);
                            Objects.requireNonNull(serviceLayout);

                            // Inflated without a parent; the row is attached later with addView.
                            View contentLayout = serviceLayout.inflate(R.layout.bs_row_my_team, null);
                            LinearLayout contentTeamRow = contentLayout.findViewById(R.id.llRowMyTeam);
                            TextView matchOne = contentLayout.findViewById(R.id.txtMyTeam1Name);
                            TextView matchTwo = contentLayout.findViewById(R.id.txtMyTeam2Name);
                            ImageView contentEditMyTeam = contentLayout.findViewById(R.id.imgEditMyTeam);
                            ImageView imgCloneMyTeam = contentLayout.findViewById(R.id.imgCloneMyTeam);

                            TextView txtWKCount = contentLayout.findViewById(R.id.txtWKCount);
                            TextView txtBATCount = contentLayout.findViewById(R.id.txtBATCount);
                            TextView txtALRCount = contentLayout.findViewById(R.id.txtALRCount);
                            TextView roleTwo = contentLayout.findViewById(R.id.txtBOWLCount);
                            ImageView roleOne = contentLayout.findViewById(R.id.imgMyTeamCaptain);
                            TextView roleThree = contentLayout.findViewById(R.id.txtMyTeamCaptainName);
                            ImageView roleFour = contentLayout.findViewById(R.id.imgMyTeamViceCaptain);
                            TextView roleFive = contentLayout.findViewById(R.id.txtMyTeamViceCaptainName);
                            ImageView roleSix = contentLayout.findViewById(R.id.imgMyTeamPowerPlayer);
                            TextView roleSeven = contentLayout.findViewById(R.id.txtMyTeamPowerPlayerName);
                            TextView mTeamName = contentLayout.findViewById(R.id.txtMyTeamName);
                            TextView txtJoinedContest = contentLayout.findViewById(R.id.txtJoinedContest);

                            mTeamName.setText(team.getTeamName());
                            // For example, a count of 3 gives "Joined Contest(s) 3".
                            txtJoinedContest.setText("Joined Contest(s) ".concat(String.valueOf(team.getMyContest())));

                            ArrayList<FixtureSummary> matchList = new ArrayList<>();

                            // Collects this team's per-side count entries in response order.
                            for (int matchIndex = 0; matchIndex < matchSummary.size(); matchIndex += 1) {
                                if (matchSummary.get(matchIndex).getBscTid().equals(team.getBscTid())) {
                                    matchList.add(matchSummary.get(matchIndex));
                                }
                            }

                            // Needs at least two entries for the team, since fewer makes get
                            // throw. The first and second entries each show a short name and a
                            // count on two lines, e.g. "ABC\n6".
                            matchOne.setText(matchList.get(0).getShortName().concat("\n")
                                    .concat(String.valueOf(matchList.get(0).getPlayerCount())));
                            matchTwo.setText(matchList.get(1).getShortName().concat("\n")
                                    .concat(String.valueOf(matchList.get(1).getPlayerCount())));

                            // Each role entry for this team sets one label, and codes outside "1"
                            // to "4" are ignored. A later entry with the same code overwrites the
                            // earlier text.
                            for (int roleIndex = 0; roleIndex < rolesSummary.size(); roleIndex += 1) {
                                if (rolesSummary.get(roleIndex).getBscTid().equals(team.getBscTid())) {

                                    String role = rolesSummary.get(roleIndex).getRole();
                                    switch (role) {
                                        case "1":
                                            // For example, role "1" with a player count of 2 gives
                                            // "GK 2".
                                            txtWKCount.setText("GK ".concat(String.valueOf(rolesSummary.get(roleIndex).getPlayerCount())));
                                            break;
                                        case "2":
                                            txtBATCount.setText("DEF ".concat(String.valueOf(rolesSummary.get(roleIndex).getPlayerCount())));
                                            break;
                                        case "3":
                                            txtALRCount.setText("MID ".concat(String.valueOf(rolesSummary.get(roleIndex).getPlayerCount())));
                                            break;
                                        case "4":
                                            roleTwo.setText("FWD ".concat(String.valueOf(rolesSummary.get(roleIndex).getPlayerCount())));
                                            break;
                                    }
                                }
                            }

                            // This team's player details in response order; each player's power
                            // role decides which name and image views it fills.
                            ArrayList<FixtureSummary> challengerPlayerList = new ArrayList<>();

                            for (int playerIndex = 0; playerIndex < challengerList.size(); playerIndex += 1) {
                                if (challengerList.get(playerIndex).getBscTid().equals(team.getBscTid())) {
                                    challengerPlayerList.add(challengerList.get(playerIndex));
                                }
                            }

                            // C: captain, V: vice-captain, P: power player; PC and the remaining role
                            // combine the power player with the captain or the vice-captain.
                            for (int playerIndex = 0; playerIndex < challengerPlayerList.size(); playerIndex += 1) {
                                // Role matching ignores case, so "c" and "C" both select the
                                // captain branch.
                                boolean isCaptain = challengerPlayerList.get(playerIndex).getPowerRole().equalsIgnoreCase("C");
                                // Reset for each player, so a missing picture falls back to
                                // "default.png" rather than to the previous player's file.
                                String profilePic = "default.png";

                                if (isCaptain) {
                                    String jerseyPath;
                                    // Passes the captain name view to bindFixturePlayerName. The
                                    // profile picture of the FixtureSummary it returns decides
                                    // whether the player's own picture replaces the default.
                                    if (((FixtureSummary) UiHelpers.bindFixturePlayerName(challengerPlayerList.get(playerIndex), roleThree,
                                            challengerPlayerList, playerIndex)).getProfilePic() != null) {
                                        // Both branches build the same jersey path and only
                                        // profilePic differs. For example, "p1.png" gives the path
                                        // plus "p1.png", while null gives the path plus
                                        // "default.png".
                                        jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                        profilePic = challengerPlayerList.get(playerIndex).getProfilePic();
                                    } else {
                                        jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(roleOne, jerseyPath.concat(profilePic));
                                } else if (challengerPlayerList.get(playerIndex).getPowerRole().equalsIgnoreCase("V")) {
                                    String jerseyPath;
                                    // Vice-captain follows the same steps with the vice-captain
                                    // name view, and its picture goes into roleFour.
                                    if (((FixtureSummary) UiHelpers.bindFixturePlayerName(challengerPlayerList.get(playerIndex), roleFive,
                                            challengerPlayerList, playerIndex)).getProfilePic() != null) {
                                        jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                        profilePic = challengerPlayerList.get(playerIndex).getProfilePic();
                                    } else {
                                        jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                    }
                                    DisplayUtils.loadImageWithLogoFallback(roleFour, jerseyPath.concat(profilePic));
                                } else {
                                    String concatResult;
                                    // P fills only the power-player name view and, through the
                                    // shared call below, the power-player image.
                                    if (challengerPlayerList.get(playerIndex).getPowerRole().equalsIgnoreCase("P")) {
                                        String jerseyPath;
                                        if (((FixtureSummary) UiHelpers.bindFixturePlayerName(challengerPlayerList.get(playerIndex), roleSeven,
                                                challengerPlayerList, playerIndex)).getProfilePic() != null) {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                            profilePic = challengerPlayerList.get(playerIndex).getProfilePic();
                                        } else {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                        }
                                        concatResult = jerseyPath.concat(profilePic);
                                    } else if (challengerPlayerList.get(playerIndex).getPowerRole().equalsIgnoreCase("PC")) {
                                        String jerseyPath;
                                        // PC passes the player through bindFixturePlayerName
                                        // twice, first with the captain name view and then with
                                        // the power-player one. The picture goes into both the
                                        // captain and the power-player image views.
                                        if (((FixtureSummary) UiHelpers.bindFixturePlayerName((FixtureSummary) UiHelpers.bindFixturePlayerName(
                                                challengerPlayerList.get(playerIndex), roleThree, challengerPlayerList, playerIndex),
                                                roleSeven, challengerPlayerList, playerIndex)).getProfilePic() != null) {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                            profilePic = challengerPlayerList.get(playerIndex).getProfilePic();
                                        } else {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                        }
                                        concatResult = jerseyPath.concat(profilePic);
                                        DisplayUtils.loadImageWithLogoFallback(roleOne, concatResult);
                                    } else {
                                        String jerseyPath;
                                        // Any other role, including an empty one, pairs the
                                        // vice-captain views with the power-player views in the
                                        // same way.
                                        if (((FixtureSummary) UiHelpers.bindFixturePlayerName((FixtureSummary) UiHelpers.bindFixturePlayerName(
                                                challengerPlayerList.get(playerIndex), roleFive, challengerPlayerList, playerIndex),
                                                roleSeven, challengerPlayerList, playerIndex)).getProfilePic() != null) {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                            profilePic = challengerPlayerList.get(playerIndex).getProfilePic();
                                        } else {
                                            jerseyPath = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/");
                                        }
                                        concatResult = jerseyPath.concat(profilePic);
                                        DisplayUtils.loadImageWithLogoFallback(roleFour, concatResult);
                                    }
                                    // Reached for P, PC and every other role, so the power-player
                                    // image is set in all three cases.
                                    DisplayUtils.loadImageWithLogoFallback(roleSix, concatResult);
                                }
                            }

                            // Rows are added in loop order, so they follow the response's team
                            // order.
                            fragment.teamListLayout.addView(contentLayout);

                            // The row, the clone icon and the edit icon each get a listener that
                            // carries this team, the total count, and the PREVIEW, CLONE or EDIT
                            // mode.
                            contentTeamRow.setOnClickListener(new MyTeamClickListener(fragment, team, MyTeamClickListener.PREVIEW, teamSize));
                            imgCloneMyTeam.setOnClickListener(new MyTeamClickListener(fragment, team, MyTeamClickListener.CLONE, teamSize));
                            contentEditMyTeam.setOnClickListener(new MyTeamClickListener(fragment, team, MyTeamClickListener.EDIT, teamSize));
                        }
                    }


                    // The bar shows only below ten teams. With 3 teams the button reads "Create
                    // Team4", since no space precedes the number; at 10 or more the bar is hidden.
                    if (teams.size() < 10) {
                        fragment.bottomLayout.setVisibility(View.VISIBLE);
                        fragment.createTeamButton.setText("Create Team".concat(String.valueOf(teams.size() + 1)));
                    } else {
                        fragment.bottomLayout.setVisibility(View.GONE);
                    }
                } else {
                    UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "No records.");
                }
            } else {
                // A status other than "OK" shows the server's message in red instead of rows.
                String errorMessage = response.body.getMessage();
                UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, errorMessage);
            }
        }

        // Runs after every onResponse path, including a null body.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<UserTeamsResponse> ignored, Throwable throwable) {
        fragment.progressBar.setVisibility(View.GONE);
        // Error display is left to MyTeamsFragment2.showLoadError, which receives the fragment and
        // the throwable.
        MyTeamsFragment2.showLoadError(fragment, throwable);
    }
}
