/*
 * Click listener for one filter chip. Each click flips the selected flag of the owner's
 * contestTypeFilters entry at position and restyles labelView to match: blue border and primary
 * text when selected, gray border and gray text otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class ChipToggleListener implements View.OnClickListener {
    public final ContestItem item;
    public final int position;
    public final TextView labelView;
    public final FilterBottomSheetFragment owner;

    public ChipToggleListener(FilterBottomSheetFragment owner, ContestItem item, int position, TextView labelView) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.labelView = labelView;
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen from item's flag, but the write goes to
        // contestTypeFilters.get(position). Clicks alternate only if these are the same object, so
        // the write is seen on the next click.
        if (item.isSelected()) {
            owner.contestTypeFilters.get(position).setSelected(false);
            labelView.setBackgroundResource(R.drawable.rounded_border_gray);
            labelView.setTextColor(owner.context.getResources().getColor(R.color.gray_3));
        } else {
            owner.contestTypeFilters.get(position).setSelected(true);
            labelView.setBackgroundResource(R.drawable.rounded_border_blue);
            labelView.setTextColor(owner.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
