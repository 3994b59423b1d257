package unnamed;

import android.view.View;

/** A tap on a standings row's picture hands that team to the listener's profile/stats view. */
public class TeamProfileClickListener implements View.OnClickListener {
    public final ContestTeamAdapter adapter;
    public final int position;

    public TeamProfileClickListener(ContestTeamAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTeamLongPressed(adapter.teams.get(position));
    }
}
