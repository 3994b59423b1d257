/*
 * Row click handler for a leaderboard list; when the adapter's team list is non-empty, it reads
 * the clicked entry and checks that a team click listener is set.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Objects;

public class RowClickListener2 implements View.OnClickListener {
    public final LeaderboardAdapter2 adapter;
    public final int position;

    public RowClickListener2(LeaderboardAdapter2 leaderboardadapter2, int i)
    {
        adapter = leaderboardadapter2;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        List<GlobalRankItem> teams = adapter.teams;
        if (teams != null && teams.size() > 0)
        {
            LeaderboardAdapter2.TeamClickListener listener = adapter.listener;
            // get(position) throws IndexOutOfBoundsException if the list no longer holds that
            // index, and requireNonNull throws when no listener is set.
            adapter.teams.get(position);
            Objects.requireNonNull(listener);
        }
    }
}
