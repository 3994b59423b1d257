/*
 * Draws the kabaddi My Teams list from the reply: it hides the progress bar, then rebuilds
 * fragment.myTeamsList with one row per team showing the title and the players' titles joined by
 * commas, wires each row's edit and clone buttons, and shows the create button below ten teams.
 * Failures go to MyTeamsFragment.showError.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kabaddi "My Teams" list (KBFE/UserTeams): one row a team with its players, an edit and a
 * clone button; the create button stays while fewer than 10 teams exist.
 */
public class MyTeamsCallback implements ApiCallback<StatusResponse> {
    public final MyTeamsFragment fragment;

    public MyTeamsCallback(MyTeamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse> call, ApiResponse9<StatusResponse> response) {
        fragment.progressBar.setVisibility(View.GONE);
        StatusResponse body = response.body;
        // A failed status or a fragment with no context draws nothing, so a reply arriving after
        // the fragment left changes only the progress bar.
        if (body == null || !"OK".equals(body.getStatus()) || fragment.getContext() == null) {
            return;
        }
        // A missing result or item list counts as zero teams: the list is emptied and the create
        // button shows.
        List<ResultPayload> teams = body.result == null || body.result.items == null ? new ArrayList<>() : body.result.items;
        // Old rows are removed first, so a repeated load does not add duplicates.
        fragment.myTeamsList.removeAllViews();
        for (ResultPayload team : teams) {
            View row = LayoutInflater.from(fragment.contestActivity).inflate(R.layout.kb_row_my_team, fragment.myTeamsList, false);
            ((TextView) row.findViewById(R.id.txtMyTeamTitle)).setText(team.getTitle());
            StringBuilder players = new StringBuilder();
            if (team.items != null) {
                for (ResultPayload player : team.items) {
                    // The separator goes only between names: players A and B give "A, B".
                    players.append(players.length() == 0 ? "" : ", ").append(player.getTitle());
                }
            }
            ((TextView) row.findViewById(R.id.txtMyTeamPlayers)).setText(players.toString());
            row.findViewById(R.id.btnMyTeamEdit).setOnClickListener(new CreateTeamClickListener(fragment, team));
            // Clone is handed the total team count along with the team.
            row.findViewById(R.id.btnMyTeamClone).setOnClickListener(new CloneTeamClickListener(fragment, teams.size(), team));
            fragment.myTeamsList.addView(row);
        }
        // With 9 teams the create button shows; at 10 or more it is hidden.
        fragment.myTeamsBottom.setVisibility(teams.size() < 10 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(ApiCall<StatusResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        MyTeamsFragment.showError(fragment, t);
    }
}
