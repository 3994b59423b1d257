package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.TeamUserProfileActivity;

/** A tap on a leaderboard row opens that user's profile. */
public class TeamRowClickListener implements View.OnClickListener {
    public final LeaderboardAdapter2 adapter;
    public final int position;

    public TeamRowClickListener(LeaderboardAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GlobalRankItem item = adapter.teams.get(position);
        adapter.context.startActivity(new Intent(adapter.context, TeamUserProfileActivity.class)
                .putExtra("UserId", String.valueOf(item.getUserId()))
                .putExtra("UserProfile", item.getAvatar()));
    }
}
