/*
 * Flips the selection of one team chip in the contest filter dialog, updating the list entry at
 * position and the chip's border and text colour.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class ToggleSelectionClickListener implements View.OnClickListener {
    public final Contest2 item;
    public final int position;
    public final TextView textView;
    public final ContestFilterDialog filterDialog;

    public ToggleSelectionClickListener(ContestFilterDialog contestFilterDialog, Contest2 item, int position, TextView textView) {
        filterDialog = contestFilterDialog;
        this.item = item;
        this.position = position;
        this.textView = textView;
    }
    @Override
    public void onClick(View view) {
        // State is read from item but written to teamsItems at position, so the toggle only
        // alternates on later taps when both refer to the same object.
        if (item.isSelected()) {
            filterDialog.teamsItems.get(position).setSelected(false);
            textView.setBackgroundResource(R.drawable.rounded_border_gray);
            textView.setTextColor(filterDialog.context.getResources().getColor(R.color.gray_3));
        } else {
            filterDialog.teamsItems.get(position).setSelected(true);
            textView.setBackgroundResource(R.drawable.rounded_border_blue);
            textView.setTextColor(filterDialog.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
