/*
 * Fills a RecyclerView with one row for each league group. Binding a row writes the group name,
 * clears the row's inner LinearLayout, sorts that group's teams with LeagueTeamComparator, and
 * inflates one team-info view per team showing its rank and match statistics. A team whose id
 * matches either highlighted team id, compared as text with case ignored, gets the aliceblue_3
 * background; all other teams get gray_7.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * mostra a tabela da liga por grupo, destacando os dois times informados
 */
public class LeagueTableAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Stored as an int and turned into a string at bind time for comparison against the team's
     * string id.
     */
    public int highlightedTeamA;
    public int highlightedTeamB;
    /**
     * Held as given, not copied, so sorting during bind changes the order inside the caller's list
     * objects.
     */
    public  List<LeagueTableData> teams ;



    public LeagueTableAdapter(Activity  context,  List<LeagueTableData> teams, int firstWinner, int secondWinner) {
        this.context = context;
        this.teams = teams;
        this.highlightedTeamA = firstWinner;
        this.highlightedTeamB = secondWinner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the parent's layout params while
        // leaving the RecyclerView to attach the row.
        View v = LayoutInflater.from(context).inflate(R.layout.kb_row_league_table, parent, false);
        LeagueRowHolder holder = new LeagueRowHolder(v);
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeagueRowHolder rowHolder = (LeagueRowHolder) holder;

        rowHolder.groupName.setText(teams.get(position).getGroupName());

        // Recycled holders still hold the team views from the group they showed before; without
        // this clear, every rebind would add another full set of team views.
        rowHolder.teamInfoLayout.removeAllViews();


        // Sorts in place on each bind, so rank i+1 below follows the comparator's order, and the
        // same group is sorted again whenever it is rebound.
        Collections.sort(teams.get(position).getTeams(), new LeagueTeamComparator(this));

        for (int i = 0; i < teams.get(position).getTeams().size(); i++) {
            // Looks up the inflater again for each team; requireNonNull throws
            // NullPointerException if the context gives no inflater service.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater);
            // Inflated with no parent, so the views' own root layout params are dropped before
            // addView places them in the row.
            View view = inflater.inflate(R.layout.kb_row_league_team_info, null);
            TextView txtLeagueSrNo = (TextView) view.findViewById(R.id.txtLeagueSrNo);
            TextView txtLeagueClubName = (TextView) view.findViewById(R.id.txtLeagueClubName);
            TextView txtLeaguetbMP = (TextView) view.findViewById(R.id.txtLeaguetbMP);
            TextView txtLeaguetbW = (TextView) view.findViewById(R.id.txtLeaguetbW);
            TextView txtLeaguetbD = (TextView) view.findViewById(R.id.txtLeaguetbD);
            TextView txtLeaguetbL = (TextView) view.findViewById(R.id.txtLeaguetbL);
            TextView txtLeaguetbDiff = (TextView) view.findViewById(R.id.txtLeagueDiff);
            TextView txtLeaguetbGF = (TextView) view.findViewById(R.id.txtLeaguetbGF);
            RelativeLayout rlLeageTable = (RelativeLayout) view.findViewById(R.id.rlLeageTable);

            // Rank starts at 1. Example: the third team after sorting shows 3.
            txtLeagueSrNo.setText(String.valueOf(i + 1));
            txtLeagueClubName.setText(teams.get(position).getTeams().get(i).getClubName());
            txtLeaguetbMP.setText(String.valueOf(teams.get(position).getTeams().get(i).getPlayed()));
            txtLeaguetbW.setText(String.valueOf(teams.get(position).getTeams().get(i).getWins()));
            txtLeaguetbD.setText(String.valueOf(teams.get(position).getTeams().get(i).getDraws()));
            txtLeaguetbL.setText(String.valueOf(teams.get(position).getTeams().get(i).getLosses()));
            txtLeaguetbDiff.setText(String.valueOf(teams.get(position).getTeams().get(i).getGoalDiff()));
            txtLeaguetbGF.setText(String.valueOf(teams.get(position).getTeams().get(i).getGoalsFor()));

            // Example: with highlightedTeamA 12, a team whose id is "12" is highlighted; an id
            // written with extra characters, such as "012", would not match.
            if (String.valueOf(highlightedTeamA).equalsIgnoreCase(teams.get(position).getTeams().get(i).getTeamId())
                    || String.valueOf(highlightedTeamB).equalsIgnoreCase(teams.get(position).getTeams().get(i).getTeamId())) {
                rlLeageTable.setBackgroundColor(context.getResources().getColor(R.color.aliceblue_3));
            } else {
                rlLeageTable.setBackgroundColor(context.getResources().getColor(R.color.gray_7));
            }
            rowHolder.teamInfoLayout.addView(view);
        }

    }

    @Override
    public int getItemCount() {
        // One RecyclerView row per group, not per team; the teams are nested inside each row.
        return teams.size();
    }


    /**
     * Caches the group-name TextView and the container that receives the team views inflated in
     * onBindViewHolder.
     */
    public static class LeagueRowHolder extends RecyclerView.ViewHolder {
        public LinearLayout teamInfoLayout;
        public TextView groupName;

        public LeagueRowHolder(View itemView) {
            super(itemView);
            teamInfoLayout = itemView.findViewById(R.id.llLeagueTeamInfo);
            groupName = itemView.findViewById(R.id.txtLeagueGroupName);

        }
    }
}
