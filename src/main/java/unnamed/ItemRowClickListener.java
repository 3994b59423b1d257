package unnamed;

import android.view.View;

/** A saved-team row click: hands the row's position to the screen, which updates the selection. */
public class ItemRowClickListener implements View.OnClickListener {
    public final SwitchTeamAdapter2 owner;
    public final int position;

    public ItemRowClickListener(SwitchTeamAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onPositionSelected(position);
    }
}
