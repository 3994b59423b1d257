/*
 * Click handler for one prize-pool filter label in FilterBottomSheetFragment. Each tap flips that
 * filter's selected flag in the fragment's prizePoolFilters list at the given position. It also
 * restyles the TextView: a blue border with primary-coloured text when selected, and a gray border
 * with gray text when cleared.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class FilterToggleListener implements View.OnClickListener {
    public final FilterBottomSheetFragment fragment;
    public final ContestItem item;
    public final int position;
    public final TextView textView;

    public FilterToggleListener(FilterBottomSheetFragment fragment, ContestItem item, int position, TextView textView) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        TextView textView;
        Resources resources;
        int i;
        // The current state is read from item, but the new state is written to the list entry at
        // position. Taps alternate correctly only while these two refer to the same object.
        if (this.item.isSelected()) {
            this.fragment.prizePoolFilters.get(this.position).setSelected(false);
            this.textView.setBackgroundResource(R.drawable.rounded_border_gray);
            textView = this.textView;
            resources = this.fragment.context.getResources();
            i = R.color.gray_3;
        } else {
            this.fragment.prizePoolFilters.get(this.position).setSelected(true);
            this.textView.setBackgroundResource(R.drawable.rounded_border_blue);
            textView = this.textView;
            resources = this.fragment.context.getResources();
            i = R.color.colorPrimary_cw;
        }
        // Both branches meet here. The colour resource chosen above is resolved through the
        // fragment's context.
        textView.setTextColor(resources.getColor(i));
    }
}
