/*
 * On click, opens MyStatsActivity for the user in the adapter's row at the stored position,
 * started from the ContestCashFragment that listens to the adapter. Nothing happens when the
 * adapter's items are null or empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.MyStatsActivity;

public class PlayerStatsClickListener implements View.OnClickListener {
    public final ContestTeamAdapter2 adapter;
    public final int position;

    public PlayerStatsClickListener(ContestTeamAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.items != null && adapter.items.size() > 0) {
            // The adapter's listener must be a ContestCashFragment, or this cast throws
            // ClassCastException.
            ContestCashFragment fragment = (ContestCashFragment) adapter.listener;
            TeamScoreResponse entry = adapter.items.get(position);
            Intent intent = new Intent(fragment.activity, MyStatsActivity.class);
            // Both branches put the UserId extra, but only a row whose user id differs from the
            // stored "user_id" also sends its profile picture as UserProfile, which is the text
            // "null" when getProfilePic() returns null.
            if (String.valueOf(entry.getUserId()).equals(PrefsManager.getInstance().getString("user_id", ""))) {
                intent.putExtra("UserId", String.valueOf(entry.getUserId()));
            } else {
                intent.putExtra("UserId", String.valueOf(entry.getUserId()));
                intent.putExtra("UserProfile", String.valueOf(entry.getProfilePic()));
            }
            fragment.startActivity(intent);
        }
    }
}
