package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * Toggles the number-of-teams filter at position. The chip turns blue when selected and gray when not.
 */
public class FilterRowClickListener implements View.OnClickListener {
    public final FilterBottomSheetFragment parentAdapter;
    public final ContestItem item;
    public final int position;
    public final TextView textView;

    public FilterRowClickListener(FilterBottomSheetFragment parentAdapter, ContestItem item, int position,TextView textView) {
        this.parentAdapter = parentAdapter;
        this.item = item;
        this.position = position;
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        // State is read from item but written through teamFilters.get(position). The two must
        // be the same entry, or the toggle desynchronises.
        if (item.isSelected()) {
            parentAdapter.teamFilters.get(position).setSelected(false);
            textView.setBackgroundResource(R.drawable.rounded_border_gray);
            textView.setTextColor(parentAdapter.context.getResources().getColor(R.color.gray_3));
        } else {
            parentAdapter.teamFilters.get(position).setSelected(true);
            textView.setBackgroundResource(R.drawable.rounded_border_blue);
            textView.setTextColor(parentAdapter.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
