/*
 * Inflates bs_row_match_play for each row and binds it from the fixtures list passed in, which is
 * kept by reference, so its size is the row count. Binding sets the texts, the lineup badge and
 * two logo URLs built from a stored base path. It also sets a click that starts the contest screen
 * with the fixture id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.List;

/**
 * The football home's upcoming fixtures (LiveMatch rows of FE/GetMatchPlay): league, both sides
 * with logos, kick-off date and time, "Lineups Out" once announced. A tap opens the fixture's
 * contests (ContestMainActivity, FixureID). handler is the one the home clears when it pauses.
 */
public class FixtureListAdapter extends RecyclerView.Adapter<FixtureListAdapter.RowHolder> {
    public final Context context;
    public final List<LiveMatch> fixtures;
    public final Listener listener;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter.
     */
    public final Handler handler = new Handler();

    /**
     * Declares no methods; the adapter only stores the listener.
     */
    public interface Listener {
    }

    public FixtureListAdapter(Context context, List<LiveMatch> fixtures, Listener listener) {
        this.context = context;
        this.fixtures = fixtures;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(UiHelpers.inflateWithAttach(parent, R.layout.bs_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        LiveMatch fixture = fixtures.get(position);
        holder.leagueText.setText(fixture.getLeagueName());
        holder.team1Text.setText(fixture.getTeam1ShortName());
        holder.team2Text.setText(fixture.getTeam2ShortName());
        // Strips a midnight time suffix from the date and adds a space and the kick-off time;
        // String.valueOf turns a null date or time into the text "null".
        holder.timingText.setText(String.valueOf(fixture.getMatchDate()).replace("T00:00:00", "")
                .concat(" ").concat(String.valueOf(fixture.getFixtureTime())));
        // The badge shows only when lineupOut equals 1; null or any other value hides it.
        holder.lineupText.setVisibility(fixture.getLineupOut() != null && fixture.getLineupOut() == 1 ? View.VISIBLE : View.GONE);
        // The logo base is the stored preference with "Team/" appended, so an unset preference
        // leaves just "Team/".
        String logos = PrefsManager.getInstance().getString("someStringUBI", "").concat("Team/");
        // A missing logo name falls back to default.png under the same base path; the second
        // team's logo below follows the same rule.
        DisplayUtils.loadImageWithLogoFallback(holder.team1Logo, logos.concat(fixture.getTeam1Logo() != null ? fixture.getTeam1Logo() : "default.png"));
        DisplayUtils.loadImageWithLogoFallback(holder.team2Logo, logos.concat(fixture.getTeam2Logo() != null ? fixture.getTeam2Logo() : "default.png"));
        // The lambda captures this binding's fixture, so a recycled holder gets a new listener for
        // its new fixture; the id is sent as a String.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ContestMainActivity.class)
                .putExtra("FixureID", String.valueOf(fixture.getFixtureId()))
                .putExtra("matchLiveFromContest", "ContestPause")));
    }

    @Override
    public int getItemCount() {
        // Counts the rows straight from the shared list, so changes to it show once the adapter is
        // notified.
        return fixtures.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView leagueText, team1Text, team2Text, timingText, lineupText;
        public final ImageView team1Logo, team2Logo;

        /**
         * Looks up each view once per holder, so binding reuses these references rather than
         * searching the row again.
         */
        public RowHolder(View itemView) {
            super(itemView);
            leagueText = itemView.findViewById(R.id.txtMatchPlayTeam);
            team1Text = itemView.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = itemView.findViewById(R.id.txtMatchPlayTeam2);
            timingText = itemView.findViewById(R.id.txtMatchPlayTiming);
            lineupText = itemView.findViewById(R.id.txtLinesupOut);
            team1Logo = itemView.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = itemView.findViewById(R.id.imgMatchPlayTeam2);
        }
    }
}
