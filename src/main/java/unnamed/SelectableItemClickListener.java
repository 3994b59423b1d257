/*
 * Click handler for one chip in ContestFilterSheet. It toggles the selected state of the item at
 * its position and restyles the TextView to match: a blue border and primary colour when selected,
 * a gray border and gray text when not.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class SelectableItemClickListener implements View.OnClickListener {
    public final ContestItem2 item;
    public final ContestFilterSheet owner;
    public final int position;
    public final TextView textView;

    public SelectableItemClickListener(ContestFilterSheet owner, ContestItem2 item, int position, TextView textView) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The state is read from the captured item but written through owner.items at position, so
        // both must refer to the same object for the toggle to alternate.
        if (this.item.isSelected()) {
            this.owner.items.get(this.position).setSelected(false);
            this.textView.setBackgroundResource(R.drawable.rounded_border_gray);
            this.textView.setTextColor(this.owner.context.getResources().getColor(R.color.gray_3));
            return;
        }
        this.owner.items.get(this.position).setSelected(true);
        this.textView.setBackgroundResource(R.drawable.rounded_border_blue);
        this.textView.setTextColor(this.owner.context.getResources().getColor(R.color.colorPrimary_cw));
    }
}
