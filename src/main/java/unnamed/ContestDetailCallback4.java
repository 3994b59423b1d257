/*
 * Handles the reply to a contest-join request for a ContestJoinFragment. For an OK body with data,
 * it stores the teams and fills the joined and total labels and the seek bar from the first
 * contest. It then derives the fragment's selectionType from the contest type, the free slots and
 * the per-user limit, and builds the team list. Other statuses show the server message in red, and
 * OK without data shows "No records." The progress bar is hidden after every response and on
 * failure.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.solrerix.bigshot.R;

public class ContestDetailCallback4 implements ApiCallback<JoinContestResponse> {
    public final ContestJoinFragment fragment;

    public ContestDetailCallback4(ContestJoinFragment contestJoinFragment) {
        fragment = contestJoinFragment;
    }

    @Override
    public void onResponse(ApiCall<JoinContestResponse> call, ApiResponse9<JoinContestResponse> response) {
        // A null body skips all updates, and only the progress bar is hidden.
        if (response.body != null) {
            JoinContestResponse matchCreteriaResp = response.body;
            if ("OK".equals(matchCreteriaResp.getStatus())) {

                if (matchCreteriaResp.getData() != null) {
                    fragment.teams = matchCreteriaResp.getData().getTeams();

                    // An empty contest list leaves the views unchanged, but teams is already
                    // stored. Only index 0 is read after this, so any further contests are
                    // ignored.
                    if (matchCreteriaResp.getData().getContests().size() > 0) {

                        fragment.selectAllCheckBox.setText(fragment.contestMainActivity.getResources().getString(R.string.select_all_teams));
                        fragment.selectAllCheckBox.setChecked(false);
                        fragment.selectionType = matchCreteriaResp.getData().getContests().get(0).getSelectionType();

                        // Free slots: a total of 100 with 95 joined gives 5. Used below to choose
                        // selectionType.
                        int availableTeams = matchCreteriaResp.getData().getContests().get(0).getTotalTeams() - matchCreteriaResp.getData().getContests().get(0).getJoinedTeams();
                        fragment.maxJoinTeams = matchCreteriaResp.getData().getContests().get(0).getMaxTeamsPerUser();

                        // Placeholder text, overwritten further down once the per-user limit is
                        // known.
                        fragment.joiningMessageText.setText("You can join upto 11 teams in this contest");
                        fragment.joinedText.setText(DisplayUtils.formatInteger(matchCreteriaResp.getData().getContests().get(0).getJoinedTeams()) + fragment.contestMainActivity.getString(R.string.teams_joined));

                        // The boxed counts are compared with equals, so fullness is decided by
                        // value. A full contest shows the contest_full text in bold red and clears
                        // the total label.
                        if (matchCreteriaResp.getData().getContests().get(0).getTotalTeams().equals(matchCreteriaResp.getData().getContests().get(0).getJoinedTeams())) {
                            fragment.joinedText.setTextColor(fragment.contestMainActivity.getResources().getColor(R.color.red));
                            fragment.joinedText.setText(fragment.contestMainActivity.getString(R.string.contest_full));
                            fragment.joiningTotalText.setText("");
                            fragment.joinedText.setTypeface(null, Typeface.BOLD);
                        } else {
                            fragment.joiningTotalText.setText(DisplayUtils.formatInteger(matchCreteriaResp.getData().getContests().get(0).getTotalTeams()) + fragment.contestMainActivity.getString(R.string.teams));
                            fragment.joinedText.setText(DisplayUtils.formatInteger(matchCreteriaResp.getData().getContests().get(0).getJoinedTeams()) + fragment.contestMainActivity.getString(R.string.teams_joined));
                            fragment.joinedText.setTextColor(fragment.contestMainActivity.getResources().getColor(R.color.gray_3));
                            fragment.joinedText.setTypeface(null, Typeface.NORMAL);
                        }
                        // Progress shows joined teams out of total; disabled so the user can't
                        // drag it.
                        fragment.seekBar.setMax(matchCreteriaResp.getData().getContests().get(0).getTotalTeams());
                        fragment.seekBar.setProgress(matchCreteriaResp.getData().getContests().get(0).getJoinedTeams());
                        fragment.seekBar.setEnabled(false);

                        // Free slots needed for multi selection: a per-user limit of 1 to 6 gives
                        // 10 and 7 to 8 gives 12, while anything else, including 0, negatives or 9
                        // and up, gives 15.
                        int maxTeams;
                        if (fragment.maxJoinTeams < 7 && fragment.maxJoinTeams >= 1) {
                            maxTeams = 10;
                        } else if (fragment.maxJoinTeams < 9 && fragment.maxJoinTeams >= 7) {
                            maxTeams = 12;
                        } else {
                            maxTeams = 15;
                        }
                        // "S" is kept in upper case. "M" stays "M" only when free slots reach the
                        // threshold, and otherwise becomes empty. Any other type also needs a
                        // limit of at least 6 to become "M". For example, a limit of 8 gives a
                        // threshold of 12: with 20 free slots an unknown type becomes "M", and
                        // with 10 free it becomes empty.
                        if (fragment.selectionType.equalsIgnoreCase("S")) {
                            fragment.selectionType = "S";
                        } else if (fragment.selectionType.equalsIgnoreCase("M")) {
                            if (availableTeams < maxTeams) {
                                fragment.selectionType = "";
                            } else {
                                fragment.selectionType = "M";
                            }
                        } else {
                            if (availableTeams < maxTeams) {
                                fragment.selectionType = "";
                            } else {
                                if (fragment.maxJoinTeams < 6) {
                                    fragment.selectionType = "";
                                } else {
                                    fragment.selectionType = "M";
                                }
                            }
                        }

                        // A limit of 1 gets the singular wording; any other limit shows its actual
                        // number in place of the placeholder.
                        if (fragment.maxJoinTeams == 1) {
                            fragment.joiningMessageText.setText("You can join 1 team in this contest");
                        } else {
                            fragment.joiningMessageText.setText("You can join upto " + fragment.maxJoinTeams + " teams in this contest");
                        }

                        // Called last, so the teams, limit and selectionType are all set before
                        // the list is built.
                        fragment.setupTeamList(fragment.maxJoinTeams);
                    }
                } else {
                    UiHelpers.setFantasyContestTextColor(fragment.contestMainActivity, R.color.red, "" + "No records.");
                }
            } else {
                String errorMsg = response.body.getMessage();
                UiHelpers.setFantasyContestTextColor(fragment.contestMainActivity, R.color.red, errorMsg);
            }
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<JoinContestResponse> call, Throwable t) {
        // The progress bar is hidden before the error is reported.
        fragment.progressBar.setVisibility(View.GONE);
        ContestJoinFragment.showRequestError(fragment, t);
    }
}
