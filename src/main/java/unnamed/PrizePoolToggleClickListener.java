package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * Toggles one prize-pool option of ContestFilterDialog2 and restyles its label: blue border when
 * selected, gray when not.
 */
public class PrizePoolToggleClickListener implements View.OnClickListener {
    public final Contest2 item;
    public final int position;
    public final TextView view;
    public final ContestFilterDialog2 host;


    public PrizePoolToggleClickListener(ContestFilterDialog2 host, Contest2 item, int position, TextView view) {
        this.host = host;
        this.item = item;
        this.position = position;
        this.view = view;
    }

    /**
     * Reads state from item but writes to prizePoolFilters at position. item must therefore be
     * that same entry for repeated clicks to alternate, and position must be a valid index in the
     * list.
     */
    @Override
    public void onClick(View view) {
        if (item.isSelected()) {
            host.prizePoolFilters.get(position).setSelected(false);

            this.view.setBackgroundResource(R.drawable.rounded_border_gray);
            this.view.setTextColor(host.context.getResources().getColor(R.color.gray_3));
        } else {
            host.prizePoolFilters.get(position).setSelected(true);
            this.view.setBackgroundResource(R.drawable.rounded_border_blue);
            this.view.setTextColor(host.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
