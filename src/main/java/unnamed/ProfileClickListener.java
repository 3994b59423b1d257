/*
 * Opens the profile screen for the leaderboard row at the stored position, passing that entry's
 * user id as text and its avatar.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.TeamUserProfileActivity;

/** A tap on a leaderboard row or its avatar opens that user's profile. */
public class ProfileClickListener implements View.OnClickListener {
    public final LeaderboardAdapter adapter;
    public final int position;

    public ProfileClickListener(LeaderboardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The entry is read from the adapter's list at click time, so the position must still be a
        // valid index when the tap happens.
        LeaderboardEntry entry = adapter.items.get(position);
        adapter.context.startActivity(new Intent(adapter.context, TeamUserProfileActivity.class)
                .putExtra("UserId", String.valueOf(entry.getUserId()))
                .putExtra("UserProfile", entry.getAvatar()));
    }
}
