package unnamed;

import android.view.View;

/** A tap on a player row's picture opens that player's details through the adapter's listener. */
public class PlayerImageClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    /** The kabaddi role lists' adapter, when the row is one of theirs. */
    public final PlayerListAdapter3 roleAdapter;
    public final int position;

    public PlayerImageClickListener(PlayerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.roleAdapter = null;
        this.position = position;
    }

    public PlayerImageClickListener(PlayerListAdapter3 roleAdapter, int position) {
        this.adapter = null;
        this.roleAdapter = roleAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (roleAdapter != null) {
            roleAdapter.callback.onPlayerSelected(roleAdapter.players.get(position));
            return;
        }
        adapter.listener.onPlayerClicked(adapter.players.get(position));
    }
}
