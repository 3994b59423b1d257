package unnamed;

import android.view.View;

/** A tap on a player row adds or removes that player through the adapter's listener. */
public class PlayerRowClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    public final int position;

    public PlayerRowClickListener(PlayerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAddRemoveToggled(position);
    }
}
