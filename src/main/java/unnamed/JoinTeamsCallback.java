/*
 * Fills a team-switch fragment's contest panel from the teams API reply. On an OK status with a
 * result, it stores the records. It then reads the first team entry to set the joined and capacity
 * texts, the seek bar and the join-limit message, picks the fragment's mode from the free slots
 * and the team limit, and asks the fragment to rebuild its team list. A non-OK status shows the
 * server message in red, and an OK reply without a result shows "No records." in red. The progress
 * bar is hidden after every response and on failure.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class JoinTeamsCallback implements ApiCallback<ApiResponse6> {
    public final SwitchTeamFragment3 owner;

    @Override
    public void onResponse(ApiCall<ApiResponse6> call, ApiResponse9<ApiResponse6> response) {
        if (response.body != null) {
            ApiResponse6 apiresponse = response.body;

            if (("OK").equals(apiresponse.getStatus())) {
                if (apiresponse.getResult() != null) {
                    SwitchTeamFragment3 fragment;

                    // Records are stored before the teams check, so the fragment keeps them even
                    // when the team list is empty.
                    owner.teams = apiresponse.getResult().getRecords();
                    // Only the first team entry drives the header; with an empty list, none of the
                    // views below change.
                    if (apiresponse.getResult().getTeams().size() > 0) {

                        fragment = owner;
                        fragment.selectAllCheckBox.setText(fragment.contestActivity.getResources().getString(R.string.select_all_teams));

                        owner.selectAllCheckBox.setChecked(false);
                        owner.mode = apiresponse.getResult().getTeams().get(0).getMode();
                        // Free slots are capacity minus joined count: for example, capacity 20
                        // with 8 joined gives 12. Both values are boxed Integers, so a null from
                        // either throws NullPointerException here.
                        int freeSlots = apiresponse.getResult().getTeams().get(0).getCapacity() - apiresponse.getResult().getTeams().get(0).getJoinedCount();
                        owner.maxTeams = apiresponse.getResult().getTeams().get(0).getMaxTeams();
                        String s;
                        boolean full;
                        int threshold;

                        // Placeholder only: both branches of the team-limit check below always
                        // overwrite it.
                        owner.joiningMessageText.setText("You can join upto 11 teams in this contest");
                        fragment = owner;
                        s = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        s += owner.contestActivity.getString(R.string.teams_joined);
                        fragment.joinedText.setText(s);
                        // Integer equals means the contest counts as full only when joined exactly
                        // equals capacity. For example, 20 joined of 20 is full, while 21 of 20
                        // takes the not-full branch.
                        full = apiresponse.getResult().getTeams().get(0).getCapacity().equals(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        // s is reset so that, in the mode logic below, a non-S mode becomes the
                        // empty string unless a rule sets it to M.
                        s = "";
                        if (full) {
                            fragment = owner;
                            fragment.joinedText.setTextColor(fragment.contestActivity.getResources().getColor(R.color.red));
                            fragment = owner;
                            fragment.joinedText.setText(fragment.contestActivity.getString(R.string.contest_full));
                            owner.joiningTotalText.setText("");
                            owner.joinedText.setTypeface(null, Typeface.BOLD);
                        } else {
                            fragment = owner;
                            String countText = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getCapacity());
                            countText += owner.contestActivity.getString(R.string.teams);
                            fragment.joiningTotalText.setText(countText);
                            fragment = owner;
                            countText = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                            countText += owner.contestActivity.getString(R.string.teams_joined);
                            fragment.joinedText.setText(countText);
                            fragment = owner;
                            fragment.joinedText.setTextColor(fragment.contestActivity.getResources().getColor(R.color.gray_3));
                            owner.joinedText.setTypeface(null, Typeface.NORMAL);
                        }

                        // The seek bar only displays progress: its max is the capacity, its
                        // progress is the joined count, and user input is disabled.
                        owner.seekBar.setMax(apiresponse.getResult().getTeams().get(0).getCapacity());
                        owner.seekBar.setProgress(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        owner.seekBar.setEnabled(false);

                        int teamLimit;

                        // Free-slot threshold depends on how many teams one user may join
                        fragment = owner;
                         teamLimit = fragment.maxTeams;
                        // maxTeams 1 to 6 gives 10, and 7 or 8 gives 12. Anything else, including
                        // 0 or a negative value, gives 15.
                        if (teamLimit < 7 && teamLimit >= 1) {
                            threshold = 10;
                        } else if (teamLimit < 9 && teamLimit >= 7) {
                            threshold = 12;
                        } else {
                            threshold = 15;
                        }

                        // fragment is owner here, so this reads the mode just set from the first
                        // team; an S mode is kept unchanged.
                        if (fragment.mode.equalsIgnoreCase("S")) {
                            owner.mode = "S";
                        } else {
                            // An existing M survives only with at least threshold free slots. Any
                            // other mode becomes M only when maxTeams is at least 6 and the free
                            // slots reach the threshold; otherwise the mode becomes empty. For
                            // example, maxTeams 8, capacity 30 and 20 joined give threshold 12 and
                            // 10 free slots, so M turns into the empty string.
                            if (owner.mode.equalsIgnoreCase("M")) {
                                fragment = owner;
                                if (freeSlots >= threshold) {
                                    s = "M";
                                }
                            } else if ((fragment = owner).maxTeams >= 6 && freeSlots >= threshold) {
                                s = "M";
                            }
                            owner.mode = s;
                        }

                        fragment = owner;
                        teamLimit = fragment.maxTeams;
                        // Only a limit of exactly 1 gets the singular wording; every other value,
                        // 0 included, goes into the plural sentence.
                        if (teamLimit == 1) {
                            fragment.joiningMessageText.setText("You can join 1 team in this contest");
                        } else {
                            TextView messageText = fragment.joiningMessageText;
                            s = String.valueOf(teamLimit);
                            s = "You can join upto " + s + " teams in this contest";
                            messageText.setText(s);
                        }

                        owner.refreshTeamList(owner.maxTeams);
                    }
                } else {
                    // Reached when the status is OK but the result is null.
                    UiHelpers.setBsContestTextColor(owner.contestActivity, R.color.red, "No records.");
                }
            } else {
                // Any status other than OK lands here, including a null status, because the
                // literal is the receiver of equals.
                String s = response.body.getMessage();
                UiHelpers.setBsContestTextColor(owner.contestActivity, R.color.red, s);
            }
        }
        // The spinner is hidden for every response, including a null body.
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse6> call, Throwable throwable) {
        // On a transport or conversion failure the spinner is hidden first, then the fragment's
        // showError presents the throwable.
        owner.progressBar.setVisibility(View.GONE);
        SwitchTeamFragment3.showError(owner, throwable);
    }

    public JoinTeamsCallback(SwitchTeamFragment3 fragment) {
        super();
        owner = fragment;
    }
}
