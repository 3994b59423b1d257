/*
 * Binds upcoming matches to rows showing series, team short names, logos, contest text and a
 * countdown to each match's start. The adapter keeps every bound holder in holders, and
 * countdownTask, posted on a main-thread Handler, walks that list once a second and recomputes
 * each row's remaining time from the current clock. Binding a row also updates its countdown at
 * once and sets a ContestClickListener5 on it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cricket home's upcoming matches: one row a match with the teams and a countdown to the
 * start, refreshed every second on the main thread through handler. A click goes through
 * ContestClickListener5 into the match's contests.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.ViewHolder> {
    public final Context context;
    public final List<MatchItem> matches;
    public final Listener listener;
    /**
     * The main looper keeps countdown updates on the UI thread, where the text views may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holders that have been bound at least once; each is refreshed by the tick, and a recycled
     * holder is listed only once.
     */
    public final List<ViewHolder> holders = new ArrayList<>();
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            for (ViewHolder holder : holders) {
                holder.updateCountdown(now);
            }
            // Reposting itself from inside run keeps the tick going, about every 1000 ms.
            handler.postDelayed(this, 1000L);
        }
    };

    /** The host of the list (the home fragment); a click casts it back. */
    public interface Listener {
    }

    public MatchListAdapter(Context context, List<MatchItem> matches, Listener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
        // The first tick is scheduled when the adapter is constructed, one second later, even
        // before any row is bound.
        handler.postDelayed(countdownTask, 1000L);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MatchItem match = matches.get(position);
        // The match must be set before the holder joins holders, since updateCountdown reads it.
        holder.match = match;
        holder.seriesText.setText(match.getSeriesName());
        holder.team1Text.setText(match.getTeam1ShortName() != null ? match.getTeam1ShortName() : match.getTeam1Name());
        holder.team2Text.setText(match.getTeam2ShortName() != null ? match.getTeam2ShortName() : match.getTeam2Name());
        holder.statusText.setText(match.getMyContestsStr() != null ? match.getMyContestsStr() : "");
        String teamBase = UiHelpers.concatQueryResult("someStringUCI", "", "Team/");
        DisplayUtils.loadImageWithLogoFallback(holder.team1Logo, teamBase.concat(match.getTeam1Logo() != null ? match.getTeam1Logo() : "default.png"));
        DisplayUtils.loadImageWithLogoFallback(holder.team2Logo, teamBase.concat(match.getTeam2Logo() != null ? match.getTeam2Logo() : "default.png"));
        // The contains check stops a rebound holder from being listed twice, which would only
        // repeat its update each tick.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        // Updating now fills the timer without waiting up to a second for the next tick.
        holder.updateCountdown(System.currentTimeMillis());
        holder.itemView.setOnClickListener(new ContestClickListener5(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MatchItem match;
        public final TextView timer;
        public final TextView seriesText;
        public final TextView team1Text;
        public final TextView team2Text;
        public final TextView statusText;
        public final ImageView team1Logo;
        public final ImageView team2Logo;

        public ViewHolder(View view) {
            super(view);
            timer = view.findViewById(R.id.txtMatchPlayTiming);
            seriesText = view.findViewById(R.id.txtMatchPlayTeam);
            team1Text = view.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = view.findViewById(R.id.txtMatchPlayTeam2);
            statusText = view.findViewById(R.id.txtMatchPlayStatus);
            team1Logo = view.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = view.findViewById(R.id.imgMatchPlayTeam2);
        }

        /** Shows the time left to the start; once it has passed, the zero_sec text. */
        public void updateCountdown(long now) {
            long left = DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(match.getMatchDate())
                    .concat("T").concat(DisplayUtils.toTimeWithSeconds(match.getMatchTime()))) - now;
            if (left <= 0) {
                timer.setText(context.getString(R.string.zero_sec));
                return;
            }
            // Days count whole days; hours, minutes and seconds are the remainders. For 3,725,000
            // ms left: days 0, hours 1, mins 2, so "1h 2m left"; for 45,000 ms, hours and mins are
            // 0 and it shows "45 sec left".
            long days = left / 86400000L;
            long hours = left / 3600000L % 24;
            long mins = left / 60000L % 60;
            long secs = left / 1000L % 60;
            if (days > 0) {
                timer.setText(days + " days left");
            } else if (hours != 0 || mins != 0) {
                timer.setText(hours + "h " + mins + "m left");
            } else {
                timer.setText(secs + " sec left");
            }
        }
    }
}
