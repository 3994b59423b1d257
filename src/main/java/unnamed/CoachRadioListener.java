package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrerix.bigshot.activity_cw.draft.DraftLiveActivity;

/**
 * Tab row of the live draft screen (labels from draft_live / draft_live1, each button's id is
 * its position): "My Teams" shows the user's drafted players with the substitute panel, any
 * other label shows the players list, as DraftLiveActivity lays them out after a load.
 */
public class CoachRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DraftLiveActivity activity;
    public final RadioGroup group;

    public CoachRadioListener(DraftLiveActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        if (button == null) {
            return;
        }
        boolean myTeams = button.getText().toString().equalsIgnoreCase("My Teams");
        activity.selectedTabIndex = myTeams ? 0 : 1;
        // "My Teams" is only offered while the match is upcoming (draft_live).
        activity.playersListLayout.setVisibility(myTeams ? View.GONE : View.VISIBLE);
        activity.contentScrollView.setVisibility(myTeams ? View.GONE : View.VISIBLE);
        activity.draftedPlayersLayout.setVisibility(myTeams ? View.VISIBLE : View.GONE);
        activity.saveButton.setVisibility(myTeams ? View.VISIBLE : View.GONE);
    }
}
