package unnamed;

import android.view.View;

/**
 * Row tap of PlayerLineupAdapter. The adapter's OnPlayerClickListener declares no method, so a tap has
 * nothing to hand on to yet; the row and its position are kept for when it does.
 */
public class PlayerLineupClickListener implements View.OnClickListener {

    public final PlayerLineupAdapter adapter;
    public final int position;

    public PlayerLineupClickListener(PlayerLineupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
