package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * Fills the switch-team screen from the join-teams response: count labels, fill bar, join mode and
 * the per-user team limit.
 */
public class JoinTeamsCallback implements ApiCallback<ApiResponse6> {
    public final SwitchTeamFragment3 owner;

    @Override
    public void onResponse(ApiCall<ApiResponse6> call, ApiResponse9<ApiResponse6> apiresponse9) {
        if (apiresponse9.body != null) {
            ApiResponse6 apiresponse = apiresponse9.body;

            if (("OK").equals(apiresponse.getStatus())) {
                if (apiresponse.getResult() != null) {
                    SwitchTeamFragment3 switchteamfragment3;

                    // Records are stored even when the teams list is empty; all the UI updates
                    // below need at least one team.
                    owner.teams = apiresponse.getResult().getRecords();
                    if (apiresponse.getResult().getTeams().size() > 0) {

                        switchteamfragment3 = owner;
                        switchteamfragment3.selectAllCheckBox.setText(switchteamfragment3.contestActivity.getResources().getString(R.string.select_all_teams));

                        owner.selectAllCheckBox.setChecked(false);
                        // Only the first team entry drives every value shown below.
                        owner.mode = apiresponse.getResult().getTeams().get(0).getMode();
                        // Free slots left in the contest. For example, capacity 20 with 8 joined
                        // gives 12.
                        int i = apiresponse.getResult().getTeams().get(0).getCapacity() - apiresponse.getResult().getTeams().get(0).getJoinedCount();
                        owner.maxTeams = apiresponse.getResult().getTeams().get(0).getMaxTeams();
                        String s;
                        boolean flag;
                        int j;

                        // Placeholder text, always replaced further down with wording built from
                        // maxTeams.
                        owner.joiningMessageText.setText("You can join upto 11 teams in this contest");
                        switchteamfragment3 = owner;
                        s = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        s += owner.contestActivity.getString(R.string.teams_joined);
                        switchteamfragment3.joinedText.setText(s);
                        // equals compares the boxed counts by value. The contest counts as full
                        // only when joined exactly equals capacity.
                        flag = apiresponse.getResult().getTeams().get(0).getCapacity().equals(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        s = "";
                        if (flag) {
                            switchteamfragment3 = owner;
                            switchteamfragment3.joinedText.setTextColor(switchteamfragment3.contestActivity.getResources().getColor(R.color.red));
                            switchteamfragment3 = owner;
                            switchteamfragment3.joinedText.setText(switchteamfragment3.contestActivity.getString(R.string.contest_full));
                            owner.joiningTotalText.setText("");
                            owner.joinedText.setTypeface(null, Typeface.BOLD);
                        } else {
                            switchteamfragment3 = owner;
                            String s1 = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getCapacity());
                            s1 += owner.contestActivity.getString(R.string.teams);
                            switchteamfragment3.joiningTotalText.setText(s1);
                            switchteamfragment3 = owner;
                            s1 = DisplayUtils.formatInteger(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                            s1 += owner.contestActivity.getString(R.string.teams_joined);
                            switchteamfragment3.joinedText.setText(s1);
                            switchteamfragment3 = owner;
                            switchteamfragment3.joinedText.setTextColor(switchteamfragment3.contestActivity.getResources().getColor(R.color.gray_3));
                            owner.joinedText.setTypeface(null, Typeface.NORMAL);
                        }

                        owner.seekBar.setMax(apiresponse.getResult().getTeams().get(0).getCapacity());
                        owner.seekBar.setProgress(apiresponse.getResult().getTeams().get(0).getJoinedCount());
                        // The bar is display-only: its max is capacity and its progress is the
                        // joined count.
                        owner.seekBar.setEnabled(false);

                        int k;

                        // Free-slot threshold depends on how many teams one user may join
                        switchteamfragment3 = owner;
                         k = switchteamfragment3.maxTeams;
                        // maxTeams 1 to 6 gives a threshold of 10, and 7 to 8 gives 12. Anything
                        // else, including 0 or 9 and above, gives 15.
                        if (k < 7 && k >= 1) {
                            j = 10;
                        } else if (k < 9 && k >= 7) {
                            j = 12;
                        } else {
                            j = 15;
                        }

                        // S stays S. M stays M only if free slots reach the threshold. Any other
                        // mode becomes M when maxTeams is at least 6 and free slots reach the
                        // threshold. Otherwise mode becomes empty. For example, maxTeams 7 with 12
                        // free gives M, and 11 free gives empty.
                        if (switchteamfragment3.mode.equalsIgnoreCase("S")) {
                            owner.mode = "S";
                        } else {
                            if (owner.mode.equalsIgnoreCase("M")) {
                                switchteamfragment3 = owner;
                                if (i >= j) {
                                    s = "M";
                                }
                            } else if ((switchteamfragment3 = owner).maxTeams >= 6 && i >= j) {
                                s = "M";
                            }
                            owner.mode = s;
                        }

                        switchteamfragment3 = owner;
                        k = switchteamfragment3.maxTeams;
                        // Singular wording for a limit of one team.
                        if (k == 1) {
                            switchteamfragment3.joiningMessageText.setText("You can join 1 team in this contest");
                        } else {
                            TextView textview = switchteamfragment3.joiningMessageText;
                            s = String.valueOf(k);
                            s = "You can join upto " + s + " teams in this contest";
                            textview.setText(s);
                        }

                        // Runs last, after maxTeams and mode have their final values.
                        owner.refreshTeamList(owner.maxTeams);
                    }
                } else {
                    UiHelpers.setBsContestTextColor(owner.contestActivity, R.color.red, "No records.");
                }
            } else {
                String s = apiresponse9.body.getMessage();
                UiHelpers.setBsContestTextColor(owner.contestActivity, R.color.red, s);
            }
        }
        // The spinner is hidden for every response, including a null body.
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse6> call, Throwable throwable) {
        owner.progressBar.setVisibility(View.GONE);
        SwitchTeamFragment3.showError(owner, throwable);
    }

    public JoinTeamsCallback(SwitchTeamFragment3 switchteamfragment3) {
        super();
        owner = switchteamfragment3;
    }
}
