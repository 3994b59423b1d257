/*
 * Click handler for one leaderboard row. It reads the item at the stored position and opens the
 * leaderboard screen, passing the id as the LBID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.LeaderboardActivity;

import java.util.Objects;

public class LeaderboardClickListener implements View.OnClickListener {
    public final LeaderboardListAdapter owner;
    public final int position;

    public LeaderboardClickListener(LeaderboardListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LeaderboardListAdapter.ItemClickListener listener = owner.listener;
        LeaderboardItem item = owner.items.get(position);
        // The adapter's listener must be a LeaderboardsFragment. Any other type throws
        // ClassCastException here, and a null listener fails at requireNonNull.
        LeaderboardsFragment fragment = (LeaderboardsFragment) listener;
        Objects.requireNonNull(fragment);
        // Rows with zero entries or an id of 0 do nothing. Both getters must return non-null
        // values, because intValue is called on them.
        if (item.getEntryCount().intValue() > 0 && item.getLeaderboardId().intValue() > 0) {
            fragment.startActivity(new Intent(fragment.context, LeaderboardActivity.class).putExtra("LBID", item.getLeaderboardId()));
        }
    }
}
