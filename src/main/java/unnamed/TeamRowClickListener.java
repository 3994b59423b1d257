package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.TeamUserProfileActivity;

/**
 * A tap on a leaderboard row opens that user's profile; a tap on a contest standings row
 * (ContestTeamAdapter) hands the team to the adapter's listener.
 */
public class TeamRowClickListener implements View.OnClickListener {
    public final LeaderboardAdapter2 adapter;
    public final ContestTeamAdapter teamAdapter;
    public final int position;

    public TeamRowClickListener(LeaderboardAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.teamAdapter = null;
        this.position = position;
    }

    public TeamRowClickListener(ContestTeamAdapter teamAdapter, int position) {
        this.adapter = null;
        this.teamAdapter = teamAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (teamAdapter != null) {
            teamAdapter.listener.onTeamSelected(teamAdapter.teams.get(position));
            return;
        }
        GlobalRankItem item = adapter.teams.get(position);
        adapter.context.startActivity(new Intent(adapter.context, TeamUserProfileActivity.class)
                .putExtra("UserId", String.valueOf(item.getUserId()))
                .putExtra("UserProfile", item.getAvatar()));
    }
}
