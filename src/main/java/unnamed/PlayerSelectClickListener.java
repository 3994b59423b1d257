package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class PlayerSelectClickListener implements View.OnClickListener {

    public final ContestFilterSheet sheet;
    public final ContestItem2 item;
    public final int position;
    public final TextView label;

    public PlayerSelectClickListener(ContestFilterSheet sheet, ContestItem2 item, int position, TextView label) {
        this.sheet = sheet;
        this.item = item;
        this.position = position;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Selection is read from item but written to sheet.items at position, so both must be
        // the same item for the toggle to flip. Only the badge styling changes here.
        if (item.isSelected()) {
            sheet.items.get(position).setSelected(false);
            label.setBackgroundResource(R.drawable.rounded_border_gray);
            label.setTextColor(sheet.context.getResources().getColor(R.color.gray_3));
        } else {
            sheet.items.get(position).setSelected(true);
            label.setBackgroundResource(R.drawable.rounded_border_blue);
            label.setTextColor(sheet.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
