/*
 * Click handler for a "select all teams" checkbox on one of two switch-team screens. The checkbox
 * state decides whether every team not yet joined is added to or removed from the screen's
 * selectedTeams. The adapter is told about the rows that changed. The count text and the checkbox
 * label are then rebuilt from the new selection size.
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

public class SelectAllClickListener implements View.OnClickListener {
    /**
     * Exactly one of the two fragments is set, depending on which constructor ran. A non-null
     * footballFragment sends clicks to selectAllFootball.
     */
    public final SwitchTeamFragment2 fragment;
    public final SwitchTeamFragment3 footballFragment;

    @Override
    public void onClick(View view) {
        int index;
        TextView infoText;
        Spanned infoHtml;
        CheckBox checkBox;
        String label;
        if (footballFragment != null) {
            selectAllFootball(((CompoundButton) view).isChecked());
            return;
        }
        // The clicked view must be a CompoundButton; its new checked state picks the branch.
        if (((CompoundButton) view).isChecked()) {
            for (index = 0; index < this.fragment.teams.size(); ++index) {
                // Only teams with joinStatus 0 are touched. toggleSelection runs only for teams
                // whose membership actually changes, so rows already in the wanted state are not
                // toggled back.
                if (this.fragment.teams.get(index).getJoinStatus() == 0) {
                    if (this.fragment.selectedTeams.contains(this.fragment.teams.get(index))) {
                        this.fragment.teams.get(index).setSelected(1);
                    } else {
                        this.fragment.selectedTeams.add(this.fragment.teams.get(index));
                        this.fragment.teams.get(index).setSelected(1);
                        this.fragment.joinTeamAdapter.toggleSelection(index);
                    }
                }
            }
        } else {
            for (index = 0; index < this.fragment.teams.size(); ++index) {
                if (this.fragment.teams.get(index).getJoinStatus() == 0) {
                    if (this.fragment.selectedTeams.contains(this.fragment.teams.get(index))) {
                        this.fragment.selectedTeams.remove(this.fragment.teams.get(index));
                        this.fragment.teams.get(index).setSelected(0);
                        this.fragment.joinTeamAdapter.toggleSelection(index);
                    } else {
                        this.fragment.teams.get(index).setSelected(0);
                    }
                }
            }
        }

        // API 24 and up pass FROM_HTML_MODE_COMPACT; older versions use the one-argument fromHtml.
        // The markup is the same either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoText = this.fragment.joinedInfoText;
            infoHtml = Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>").append(this.fragment.selectedTeams.size()).append("</b></h2>").toString(), Html.FROM_HTML_MODE_COMPACT);
        } else {
            infoText = this.fragment.joinedInfoText;
            infoHtml = Html.fromHtml(UiHelpers.newStringBuilderWith("No. of Teams<br><h2><b>").append(this.fragment.selectedTeams.size()).append("</b></h2>").toString());
        }

        infoText.setText(infoHtml);
        index = this.fragment.selectedTeams.size();
        // When selected teams exceed joinedTeamCount, the label adds the surplus; for example, 5
        // selected and 2 joined gives " (3)". Otherwise it is the bare string.
        if (index - this.fragment.joinedTeamCount > 0) {
            checkBox = this.fragment.selectAllCheckBox;
            label = this.fragment.contestActivity.getResources().getString(R.string.select_all_teams)
                    .concat(" (").concat(String.valueOf(this.fragment.selectedTeams.size() - this.fragment.joinedTeamCount)).concat(")");
        } else {
            checkBox = this.fragment.selectAllCheckBox;
            label = this.fragment.contestActivity.getResources().getString(R.string.select_all_teams);
        }

        checkBox.setText(label);
    }

    public SelectAllClickListener(SwitchTeamFragment2 fragment) {
        this.fragment = fragment;
        this.footballFragment = null;
    }

    /** The football switch-team screen: the same select-all over its teams not yet in the contest. */
    public SelectAllClickListener(SwitchTeamFragment3 fragment) {
        this.fragment = null;
        this.footballFragment = fragment;
    }

    private void selectAllFootball(boolean checked) {
        SwitchTeamFragment3 f = footballFragment;
        for (int i = 0; i < f.teams.size(); i++) {
            ResultData team = f.teams.get(i);
            // A null or zero joinedInContest counts as not joined; joined teams are skipped.
            if (team.getJoinedInContest() != null && team.getJoinedInContest() > 0) continue;
            // Only teams whose membership differs from the wanted state are changed, and each such
            // row gets its own notifyItemChanged.
            if (checked != f.selectedTeams.contains(team)) {
                if (checked) f.selectedTeams.add(team); else f.selectedTeams.remove(team);
                team.setSelected(checked ? 1 : 0);
                f.joinAdapter.notifyItemChanged(i);
            }
        }
        // This screen uses the one-argument fromHtml on every API level.
        f.joinedTeamInfoText.setText(Html.fromHtml("No. of Teams<br><h2><b>" + f.selectedTeams.size() + "</b></h2>"));
        String all = f.contestActivity.getResources().getString(R.string.select_all_teams);
        int extra = f.selectedTeams.size() - f.joinedCount;
        f.selectAllCheckBox.setText(extra > 0 ? all.concat(" (").concat(String.valueOf(extra)).concat(")") : all);
    }
}
