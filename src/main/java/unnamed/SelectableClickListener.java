/*
 * Click handler for one entry-fee filter chip in the filter sheet. Each click toggles that
 * filter's selected flag in the sheet's list and restyles the chip's text view to match.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class SelectableClickListener implements View.OnClickListener {
    public final FilterBottomSheetFragment sheet;
    public final ContestItem item;
    public final int position;
    public final TextView textView;

    public SelectableClickListener(FilterBottomSheetFragment sheet, ContestItem item, int position,TextView textView) {
        this.sheet = sheet;
        this.item = item;
        this.position = position;
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        // The branch follows item's current selection, but the new flag is written to the entry at
        // position in entryFeeFilters. Selected chips get a blue border and primary-colour text;
        // deselected chips get a gray border and gray text.
        if (item.isSelected()) {
            sheet.entryFeeFilters.get(position).setSelected(false);
            textView.setBackgroundResource(R.drawable.rounded_border_gray);
            textView.setTextColor(sheet.context.getResources().getColor(R.color.gray_3));
        } else {
            sheet.entryFeeFilters.get(position).setSelected(true);
            textView.setBackgroundResource(R.drawable.rounded_border_blue);
            textView.setTextColor(sheet.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
