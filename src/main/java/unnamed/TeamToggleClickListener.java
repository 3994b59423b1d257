package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * Toggles one contest-type item in the dialog's list and restyles its label: blue border when
 * selected, gray when not.
 */
public class TeamToggleClickListener implements View.OnClickListener {
    public final TextView nameText;
    public final Contest2 player;
    public final int position;
    public final ContestFilterDialog adapter;

    public TeamToggleClickListener(ContestFilterDialog model, Contest2 contest2, int position, TextView textView) {
        adapter = model;
        player = contest2;
        this.position = position;
        this.nameText = textView;
    }

    @Override
    public void onClick(View view) {
        // Reads the state from player but writes it to contestTypeItems at position. Both must be
        // the same item for clicks to alternate.
        if (player.isSelected()) {
            adapter.contestTypeItems.get(position).setSelected(false);
            this.nameText.setBackgroundResource(R.drawable.rounded_border_gray);
            this.nameText.setTextColor(this.adapter.context.getResources().getColor(R.color.gray_3));
            return;
        }
        this.adapter.contestTypeItems.get(this.position).setSelected(true);
        this.nameText.setBackgroundResource(R.drawable.rounded_border_blue);
        this.nameText.setTextColor(this.adapter.context.getResources().getColor(R.color.colorPrimary_cw));
    }
}
