/*
 * On click, passes the team at the stored position in the adapter's teams list to the adapter
 * listener's joinContest.
 */
package unnamed;

import android.view.View;

public class PlayerClickListener implements View.OnClickListener {
    public final TeamAdapter adapter;
    public final int position;

    public PlayerClickListener(TeamAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.joinContest(adapter.teams.get(position));
    }
}
