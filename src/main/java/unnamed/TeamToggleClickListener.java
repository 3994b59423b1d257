/*
 * Toggles the selected state of one contest-type entry in a ContestFilterDialog when its label is
 * clicked, and restyles the label to match. A selected entry gets a blue border with
 * primary-colour text, and an unselected one gets a gray border with gray text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class TeamToggleClickListener implements View.OnClickListener {
    public final TextView nameText;
    public final Contest2 item;
    public final int position;
    public final ContestFilterDialog dialog;

    public TeamToggleClickListener(ContestFilterDialog dialog, Contest2 item, int position, TextView textView) {
        this.dialog = dialog;
        this.item = item;
        this.position = position;
        this.nameText = textView;
    }

    @Override
    public void onClick(View view) {
        // Reads the state from item but writes it to contestTypeItems at position. Both must be
        // the same item for clicks to alternate.
        if (item.isSelected()) {
            // Returns right after deselecting, so the selecting steps below run only when the item
            // was not selected.
            dialog.contestTypeItems.get(position).setSelected(false);
            this.nameText.setBackgroundResource(R.drawable.rounded_border_gray);
            this.nameText.setTextColor(this.dialog.context.getResources().getColor(R.color.gray_3));
            return;
        }
        this.dialog.contestTypeItems.get(this.position).setSelected(true);
        this.nameText.setBackgroundResource(R.drawable.rounded_border_blue);
        this.nameText.setTextColor(this.dialog.context.getResources().getColor(R.color.colorPrimary_cw));
    }
}
