package unnamed;

import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

public class PlayerSelectClickListener implements View.OnClickListener {

    public final ContestFilterSheet adapter;
    public final ContestItem2 player;
    public final int position;
    public final TextView playerCount;

    public PlayerSelectClickListener(ContestFilterSheet adapter, ContestItem2 player, int position, TextView playerCount) {
        this.adapter = adapter;
        this.player = player;
        this.position = position;
        this.playerCount = playerCount;
    }

    @Override
    public void onClick(View v) {
        // Selection is read from player but written to adapter.items at position, so both must be
        // the same item for the toggle to flip. Only the badge styling changes here.
        if (player.isSelected()) {
            adapter.items.get(position).setSelected(false);
            playerCount.setBackgroundResource(R.drawable.rounded_border_gray);
            playerCount.setTextColor(adapter.context.getResources().getColor(R.color.gray_3));
        } else {
            adapter.items.get(position).setSelected(true);
            playerCount.setBackgroundResource(R.drawable.rounded_border_blue);
            playerCount.setTextColor(adapter.context.getResources().getColor(R.color.colorPrimary_cw));
        }
    }
}
