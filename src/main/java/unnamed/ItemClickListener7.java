/*
 * Click handler for a switch-team row: on click it casts the row adapter's listener to
 * SwitchTeamFragment3 and hands it the row's item, so a listener of any other type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

public class ItemClickListener7 implements View.OnClickListener {
    public final SwitchTeamAdapter3.SwitchTeamViewHolder binder;
    public final ResultData item;

    public ItemClickListener7(SwitchTeamAdapter3.SwitchTeamViewHolder binder, ResultData item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((SwitchTeamFragment3) binder.adapter.listener).onTeamSelected(item);
    }
}
