/*
 * Shows a list of MatchPlay rows and keeps each row's countdown text ticking. onBindViewHolder
 * fills names, logos, colors and dimming from a MatchPlay, then records the holder in viewHolders,
 * and countdownTask walks that list and calls updateCountdown with one shared timestamp. A
 * java.util.Timer schedules a DelayedPostTask once a second. The timer is started when the
 * RecyclerView is attached to a window, and it is cancelled and dropped when the view is detached
 * or the adapter is removed from it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MatchPlayAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created with no looper argument, so it is bound to the thread that builds the adapter;
     * stopTimer clears any countdownTask still queued on it.
     */
    public Handler handler;
    public Context context;
    public List<MatchPlay> matches;
    public Listener listener;
    /**
     * Every holder bound so far, each at most once; binding and countdownTask both reach it only
     * inside synchronized blocks on the list itself.
     */
    public final List<MatchPlayViewHolder> viewHolders;
    public Runnable countdownTask;
    /**
     * Null means stopped. A cancelled Timer cannot schedule again, so startTimer makes a new one.
     */
    private Timer timer;
    /**
     * Ticks only while the RecyclerView is on a window: attaching starts the timer, detaching
     * stops it.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            startTimer();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopTimer();
        }
    };

    /**
     * The matches list is stored by reference, so later changes to the caller's list show up in
     * getItemCount and binding.
     */
    public MatchPlayAdapter2(Context context, List<MatchPlay> matches, Listener listener) {
        handler = new Handler();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // update all active view holders
                synchronized(viewHolders) {
                    // One timestamp for the whole pass, so all rows in a tick count down from the
                    // same instant.
                    long now = System.currentTimeMillis();
                    for (MatchPlayViewHolder vh : viewHolders) {
                        vh.updateCountdown(now);
                    }
                }
            }
        };
        this.matches = matches;
        this.context = context;
        this.listener = listener;
        this.viewHolders = new ArrayList<>();

        // The timer starts here with a 1000 ms first delay and a 1000 ms period, so startTimer
        // does nothing on a later attach until stopTimer has set timer back to null.
        timer=new Timer();
        timer.schedule(new DelayedPostTask(this),1000L,1000L);
    }

    /**
     * Can be called any number of times; only the first call after a stop schedules a task.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new DelayedPostTask(this), 1000L, 1000L);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Without this, a tick already posted to the handler could still update rows after the
        // stop.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
        // If the view is already on a window, the listener gets no attach callback for that
        // attachment, so the timer is started here.
        if (recyclerView.isAttachedToWindow()) {
            startTimer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the listener keeps a detached adapter from being restarted by window events of
        // this RecyclerView.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        stopTimer();
    }

    @NonNull
    @Override
    public MatchPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MatchPlayViewHolder holder;
        // Passes false so the row is not added to parent here; RecyclerView adds item views
        // itself.
        View layoutView = UiHelpers.inflateWithAttach(parent,R.layout.cw_row_match_play, parent, false);
        holder = new MatchPlayViewHolder(layoutView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder frontArrayHolder, @SuppressLint("RecyclerView") int position) {

        MatchPlayViewHolder holder = (MatchPlayViewHolder) frontArrayHolder;

        MatchPlay match = matches.get(position);
        holder.match = match;

        //Loading Team Name
        holder.teamText.setText(match.getHeading().concat(", ").concat(match.getSubheading()));

        //Load List Type

        holder.listTypeText.setText(context.getString(R.string.draft));
        UiHelpers.setTextColorFromContext(context, R.color.red_2, holder.listTypeText);

        //Loading Team Names
        holder.team1Text.setText(match.getTeam1Name());
        holder.team2Text.setText(match.getTeam2Name());

        //ImageParsing
        String team1Logo = match.getTeam1Image();
        String team2Logo = match.getTeam2Image();

        // A non-null image name is appended to the team image path prefix; a null name falls back
        // to default.png under the same prefix.
        if (team1Logo != null) {
            team1Logo = UiHelpers.concatThreeStrings("someStringUCI", "", "Team/")
                    .concat(match.getTeam1Image());
        } else {
            team1Logo = UiHelpers.concatFourStrings("someStringUCI", "", "Team/", "default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(holder.team1Logo, team1Logo);

        if (team2Logo != null) {
            team2Logo = UiHelpers.concatThreeStrings("someStringUCI", "", "Team/")
                    .concat(match.getTeam2Image());
        } else {
            team2Logo = UiHelpers.concatThreeStrings("someStringUCI", "", "Team/")
                    .concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(holder.team2Logo, team2Logo);

        // Matched case-insensitively. Each branch sets the background and every text color,
        // because a recycled holder may still carry the colors of an earlier row.
        if (match.getBoxStyle().equalsIgnoreCase("box-new-1")) {
            holder.rowLayout.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_blue_gradient
            ));

            holder.whitenTexts(holder.teamText, holder.team1Text, holder.team2Text, holder.vsText, holder.timingText);
        } else if (match.getBoxStyle().equalsIgnoreCase("box-new-2")) {
            holder.rowLayout.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_red_gradient
            ));

            holder.whitenTexts(holder.teamText, holder.team1Text, holder.team2Text, holder.vsText, holder.timingText);

        } else {

            // Clearing the background removes any gradient left from a previous binding of this
            // holder.
            holder.rowLayout.setBackground(null);

            UiHelpers.setTextColorFromContext(context, R.color.gray_3, holder.teamText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, holder.team1Text);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, holder.team2Text);
            UiHelpers.setTextColorFromContext(context, R.color.black, holder.vsText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, holder.timingText);
            UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, holder.listTypeText);
        }

        // dim the row when the flag is "Y"
        if (match.getInactiveFlag().equalsIgnoreCase("Y")) {
            // Both branches set alpha so that a recycled row dimmed earlier is restored for an
            // active match.
            holder.rowLayout.setAlpha(0.2f);
        } else {
            holder.rowLayout.setAlpha(1.0f);
        }

        // initialize this viewHolder's timer
        holder.updateCountdown(System.currentTimeMillis());

        // The contains check keeps the list free of duplicates when the same holder is bound again
        // for another position.
        synchronized(viewHolders) {
            // store the holder for tracking time
            if (!viewHolders.contains(holder)) {
                viewHolders.add(holder);
            }
        }
        holder.updateCountdown(System.currentTimeMillis());

        //Click listener
        holder.itemView.setOnClickListener(new MatchClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the list shared with the caller.
        return matches.size();
    }


    //Match Play View Holder Here
    public class MatchPlayViewHolder extends RecyclerView.ViewHolder {

        public MatchPlay match;
        public TextView teamText;
        public TextView timingText;
        public TextView team1Text;
        public TextView team2Text;
        public TextView vsText;
        public ImageView team1Logo;
        public ImageView team2Logo;
        public RelativeLayout rowLayout;
        public TextView listTypeText;

        /**
         * match stays null until onBindViewHolder sets it, and updateCountdown reads match, so it
         * must not run before the first bind.
         */
        public MatchPlayViewHolder(View view) {
            super(view);

//          Match Play Views
            timingText = view.findViewById(R.id.txtMatchPlayTiming);
            teamText = view.findViewById(R.id.txtMatchPlayTeam);
            vsText = view.findViewById(R.id.txtMatchPlayVs);
            TextView txtListType = view.findViewById(R.id.txtMatchPlayStatus);
            LinearLayout llRow = view.findViewById(R.id.llrowMatchPlay);

            team1Logo = view.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = view.findViewById(R.id.imgMatchPlayTeam2);

            team1Text = view.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = view.findViewById(R.id.txtMatchPlayTeam2);
            ImageView imgBg = view.findViewById(R.id.imgBgMatchPlay);
            rowLayout = view.findViewById(R.id.rlMatchPlayRow);
            listTypeText = view.findViewById(R.id.txtListType);
        }

        /**
         * Writes the time left until the match start. For diff 90,061,000 ms it shows "1 days
         * left"; for diff 3,725,000 ms it shows "1h 2m left"; for diff 45,000 ms it shows "45 sec
         * left".
         */
        public void updateCountdown(long now) {
            // The start instant is built from the date part, "T" and the time with seconds, parsed
            // to milliseconds, and now is subtracted from it.
            long diff = DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(match.getMatchDate())
                    .concat("T").concat(DisplayUtils.toTimeWithSeconds(match.getMatchTime()))) - now;

            if(diff > 0) {

                //Convert to human readable
                int days = (int) (diff / (24 * 60 * 60 * 1000));
                // Whole days are added back in as hours, but this text is shown only when days is
                // 0, so then it equals the hours past the last whole day.
                int hours = (int) (diff / (60 * 60 * 1000) % 24) + (days * 24);
                int mins = (int) (diff / (60 * 1000) % 60);
                int secs = (int) (diff / 1000) % 60;

                String daysText = String.valueOf(days);
                String hoursText = String.valueOf(hours);
                String minsText = String.valueOf(mins);
                String secsText = String.valueOf(secs);

                if (days > 0) {
                    timingText.setText(UiHelpers.newStringBuilderWith(daysText).append(" days left").toString());
                    return;
                } else if (hours != 0 || mins != 0) {
                    // Used when under a day is left and hours or minutes are nonzero; seconds are
                    // dropped here.
                    timingText.setText(UiHelpers.newStringBuilderTriple(hoursText, "h ", minsText).append("m left").toString());
                    return;
                } else {
                    timingText.setText(secsText + " sec left");
                    return;
                }
            }

            // Reached when diff is zero or negative, so a match that has started shows zero
            // instead of a negative count.
            timingText.setText("0 sec left");

        }

        /**
         * Uses the adapter's context. Besides the five views passed in, it also whitens this
         * holder's listTypeText.
         */
        public final void whitenTexts(TextView teamText, TextView team1Text, TextView team2Text, TextView vsText, TextView timingText) {
            UiHelpers.setTextColorFromContext(context, R.color.white, teamText);
            UiHelpers.setTextColorFromContext(context, R.color.white, team1Text);
            UiHelpers.setTextColorFromContext(context, R.color.white, team2Text);
            UiHelpers.setTextColorFromContext(context, R.color.white, vsText);
            UiHelpers.setTextColorFromContext(context, R.color.white, timingText);
            UiHelpers.setTextColorFromContext(context, R.color.white, listTypeText);
        }
    }

        /**
         * Declares no methods; the adapter only stores the instance it is given.
         */
        public interface Listener {
        }
}
