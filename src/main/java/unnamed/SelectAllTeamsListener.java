/*
 * Handles taps on the select-all check box of a contest-join screen. It brings the selected list,
 * each team's selected flag and the adapter in line with the box's new state. It then refreshes
 * the team count text and the box's label.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import com.solrerix.bigshot.R;

/**
 * Applies the select-all box only to teams not yet joined; joined teams are not touched.
 */
public class SelectAllTeamsListener implements View.OnClickListener {
    public final ContestJoinFragment owner;

    public SelectAllTeamsListener(ContestJoinFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CompoundButton cb = (CompoundButton) view;
        // When checked, unselected teams are added, flagged 1, and their adapter position is
        // passed to teamAdapter.i. Already selected ones keep flag 1.
        if (cb.isChecked()) {
            for (int i = 0; i < owner.teams.size(); i++) {
                if (owner.teams.get(i).getJoined() == 0) {
                    // contains and remove rely on the list's equals checks, so a team already in
                    // selectedTeams is not added a second time.
                    if (owner.selectedTeams.contains(owner.teams.get(i)))
                        owner.teams.get(i).setSelected(1);
                    else {
                        owner.selectedTeams.add(owner.teams.get(i));
                        owner.teams.get(i).setSelected(1);
                        // toggleSelection runs only when a team actually enters or leaves
                        // selectedTeams, so the adapter changes in step with the list.
                        owner.teamAdapter.toggleSelection(i);
                    }
                }
            }
        } else {
            // When unchecked, selected teams are removed and get flag 0, as do unselected teams.
            for (int i = 0; i < owner.teams.size(); i++) {
                if (owner.teams.get(i).getJoined() == 0) {
                    if (owner.selectedTeams.contains(owner.teams.get(i))) {
                        owner.selectedTeams.remove(owner.teams.get(i));
                        owner.teams.get(i).setSelected(0);
                        owner.teamAdapter.toggleSelection(i);
                    } else
                        owner.teams.get(i).setSelected(0);
                }
            }
        }
        // From API 24 the compact HTML mode is passed, while older versions use the one-argument
        // fromHtml. Both show the selected count as a bold heading under the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            owner.joinedTeamInfoText.setText(Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>").append(owner.selectedTeams.size()).append("</b></h2>").toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            owner.joinedTeamInfoText.setText(Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>").append(owner.selectedTeams.size()).append("</b></h2>").toString()));
        }
        // When more teams are selected than maxSelectableTeams, the label shows the excess. For
        // example, 7 selected with a maximum of 5 gives the select-all text followed by " (2)".
        if (owner.selectedTeams.size() - owner.maxSelectableTeams > 0) {
            owner.selectAllCheckBox.setText(owner.contestMainActivity.getResources().getString(R.string.select_all_teams).concat(" (").concat(String.valueOf(owner.selectedTeams.size() - owner.maxSelectableTeams)).concat(")"));
        } else {
            owner.selectAllCheckBox.setText(owner.contestMainActivity.getResources().getString(R.string.select_all_teams));
        }
    }
}
