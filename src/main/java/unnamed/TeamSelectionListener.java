/*
 * Handles the select-all check box for joining a contest with several teams. A check adds every
 * team not yet joined to the fragment's selectedTeams; clearing the box removes them. Each change
 * is mirrored in the team's isSelected flag and in the adapter, and teams already joined are left
 * alone. Afterwards the team count text and the check box label are rebuilt from the fragment's
 * state.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class TeamSelectionListener implements View.OnClickListener{

    public final JoinContestFragment fragment;

    public TeamSelectionListener(JoinContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The clicked view must be a CompoundButton, such as the select-all check box.
        boolean checked = ((CompoundButton) v).isChecked();
        
        // Each touched team's isSelected flag follows selectedTeams, as onTeamToggled reads it at the cap.
        if (checked) {

            for (int i = 0; i < fragment.teams.size(); i++) {
                if(fragment.teams.get(i).getIsJoined()==0) {
                    if (fragment.selectedTeams.contains(fragment.teams.get(i))) {
                        fragment.teams.get(i).setIsSelected(1);
                    } else {
                        fragment.selectedTeams.add(fragment.teams.get(i));
                        fragment.teams.get(i).setIsSelected(1);
                        // toggleSelection runs only for teams whose selection changed, so a team
                        // that was already selected is not flipped back.
                        fragment.teamAdapter.toggleSelection(i);
                    }
                }
            }
        } else {

            for (int i = 0; i < fragment.teams.size(); i++) {
                if(fragment.teams.get(i).getIsJoined()==0) {
                if(fragment.selectedTeams.contains(fragment.teams.get(i))) {
                    fragment.selectedTeams.remove(fragment.teams.get(i));
                    fragment.teams.get(i).setIsSelected(0);
                    // As when checking, only teams that actually leave selectedTeams are toggled
                    // in the adapter.
                    fragment.teamAdapter.toggleSelection(i);
                }
                else {
                    fragment.teams.get(i).setIsSelected(0);
                }
                }
            }
        }

        TextView teamsText;
        Spanned spanned;
        // Both branches build the same HTML. API 24 and later pass FROM_HTML_MODE_COMPACT; older
        // releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            teamsText = fragment.joinedTeamsText;
            spanned = Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>")
                    .append(fragment.selectedTeams.size())
                    .append("</b></h2>")
                    .toString(), Html.FROM_HTML_MODE_COMPACT);
        }
        else {
            teamsText = fragment.joinedTeamsText;
            spanned = Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>")
                    .append(fragment.selectedTeams.size())
                    .append("</b></h2>")
                    .toString());
        }
        teamsText.setText(spanned);

        CheckBox selectAll;
        String label;
        // The label counts selected teams minus joinedCount. For example, 5 selected and 2 joined
        // shows the string followed by (3), while a result of 0 or less shows the plain string.
        if ((fragment.selectedTeams.size()-fragment.joinedCount)>0) {
            selectAll = fragment.selectAllCheckBox;
            label = fragment.contestActivity.getResources().getString(R.string.select_all_teams).concat(" (").concat(String.valueOf(fragment.selectedTeams.size()-fragment.joinedCount)).concat(")");
        }
        else {
            selectAll = fragment.selectAllCheckBox;
            label = fragment.contestActivity.getResources().getString(R.string.select_all_teams);
        }
        selectAll.setText(label);
    }
}
