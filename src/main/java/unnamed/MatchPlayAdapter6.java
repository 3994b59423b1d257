/*
 * RecyclerView adapter that shows one match per row: team names and logos, a label, colors chosen
 * by the match's box type, dimming by its flag, lineup badges and a running countdown. Every
 * holder owns a MatchTimer driven by the adapter's single Handler. Each bind stops that timer
 * before pointing it at the new row and restarting it. Because holders are recycled, every visual
 * property set in one branch is set again in the other, so no state carries over from a previous
 * match.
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

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class MatchPlayAdapter6 extends RecyclerView.Adapter {

  public List<MatchResponse> matches;

  public MatchPlayListener listener;

  public Context context;
  /**
   * A Handler built with no Looper argument runs its timers on the looper of the thread that
   * created the adapter; all holders share it.
   */
  public Handler handler = new Handler();
  /**
   * Declares no methods; an instance is only stored in listener.
   */
  public interface MatchPlayListener {

  }

  public MatchPlayAdapter6(Context context,
      List<MatchResponse> matches, MatchPlayListener listener) {
    this.matches = matches;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = UiHelpers.inflateWithAttach(viewGroup,R.layout.bs_row_match_play, viewGroup, false);
    return new MatchPlayViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    MatchPlayViewHolder viewHolder = ((MatchPlayViewHolder) holder);
    MatchResponse match = matches.get(position);

    viewHolder.teamName.setText(match.getTeamName());

    viewHolder.listTypeLabel.setText(context.getString(R.string.match_play));
    UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,viewHolder.listTypeLabel);

    viewHolder.team1Name.setText(match.getTeam1Name());

    viewHolder.team2Name.setText(match.getTeam2Name());

    // The logo URL is the prefix built by UiHelpers from the given keys plus the team's logo name,
    // or plus default.png when the match has no logo. Team 1 builds its fallback through
    // concatQueryResultTwo.
    DisplayUtils.loadImageWithKabaddiFallback(viewHolder.team1Logo, match.getTeam1Logo() != null
        ? UiHelpers.concatQueryResult("someStringUBI","","Team/").concat(match.getTeam1Logo()):
        UiHelpers.concatQueryResultTwo("someStringUBI","","Team/","default.png"));

    DisplayUtils.loadImageWithKabaddiFallback(viewHolder.team2Logo, match.getTeam2Logo() != null
        ? UiHelpers.concatQueryResult("someStringUBI","","Team/").concat(match.getTeam2Logo()):
        UiHelpers.concatQueryResult("someStringUBI","","Team/").concat("default.png"));

    // box-new-1 and box-new-2, with case ignored, get blue and red gradients with all text white.
    // Any other type clears the background and restores the regular colors, undoing a white theme
    // left by a recycled holder.
    if(match.getBoxType().equalsIgnoreCase("box-new-1")) {
      viewHolder.rowLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_blue_gradient));
      viewHolder.applyWhiteTheme(viewHolder.teamName,viewHolder.team1Name,viewHolder.team2Name,viewHolder.vsLabel,viewHolder.timingView,viewHolder.lineupOutLabel,viewHolder.ringLabel,viewHolder.listTypeLabel);

    }
    else if(match.getBoxType().equalsIgnoreCase("box-new-2")){
      viewHolder.rowLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_red_gradient));
      viewHolder.applyWhiteTheme(viewHolder.teamName,viewHolder.team1Name,viewHolder.team2Name,viewHolder.vsLabel,viewHolder.timingView,viewHolder.lineupOutLabel,viewHolder.ringLabel,viewHolder.listTypeLabel);

    }
    else {
      viewHolder.rowLayout.setBackground(null);
      UiHelpers.setTextColorFromContext(context,R.color.gray_3,viewHolder.teamName);
      UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,viewHolder.team1Name);
      UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,viewHolder.team2Name);
      UiHelpers.setTextColorFromContext(context,R.color.black,viewHolder.vsLabel);
      UiHelpers.setTextColorFromContext(context,R.color.colorPrimary_bs,viewHolder.timingView);
      UiHelpers.setTextColorFromContext(context,R.color.colorPrimaryDark_bs,viewHolder.listTypeLabel);
      UiHelpers.setTextColorFromContext(context,R.color.green_3,viewHolder.lineupOutLabel);
      UiHelpers.setViewBackground(context,R.drawable.circle_green,viewHolder.ringLabel);
    }
    // A flag of Y fades the row to 20% opacity; otherwise full opacity is restored.
    if(match.getFlag().equalsIgnoreCase("Y"))
    {
      viewHolder.rowLayout.setAlpha(0.2f);
    }
    else {
      viewHolder.rowLayout.setAlpha(1f);
    }
    // The lineup label and ring appear only when at least one lineup is counted.
    if(match.getLineupCount()>0)
    {
      viewHolder.lineupOutLabel.setVisibility(View.VISIBLE);
      viewHolder.ringLabel.setVisibility(View.VISIBLE);
    }
    else {
      viewHolder.lineupOutLabel.setVisibility(View.GONE);
      viewHolder.ringLabel.setVisibility(View.GONE);
    }
    // A new click listener is set on every bind so that it carries the current position and
    // holder.
    viewHolder.itemView.setOnClickListener(new ContestClickListener6(this, position, viewHolder));
    // Start is rebuilt from a formatted date and time with a T between them. End is joined from
    // the raw end strings, so both must be in a format parseIsoSecondsToMillis accepts.
    String start = DisplayUtils.toDateOnly(match.getStartDate())
            .concat("T")
            .concat(DisplayUtils.toTimeWithSeconds(match.getStartTime()));

    String end = match.getEndDate()
            .concat("T")
            .concat(match.getEndTime());

    long startMillis = DisplayUtils.parseIsoSecondsToMillis(start);
    long endMillis   = DisplayUtils.parseIsoSecondsToMillis(end);

    // The countdown length is start minus end: a start parsed to 10,000,000 ms and an end parsed
    // to 6,400,000 give 3,600,000, one hour.
    long remaining = startMillis - endMillis;

    // The holder's previous countdown is removed before reuse; otherwise the old runnable would
    // keep running alongside the restarted one. The first tick comes after 100 ms.
    handler.removeCallbacks(viewHolder.timer);
    viewHolder.timer.timingView = viewHolder.timingView;
    viewHolder.timer.remainingMillis = remaining;
    handler.postDelayed(viewHolder.timer, 100);
  }

  @Override
  public int getItemCount() {
    return matches.size();
  }

  /**
   * Holds one row's views and its MatchTimer. It is an inner class so it can reach the adapter's
   * context and handler.
   */
  public class MatchPlayViewHolder extends RecyclerView.ViewHolder {

    public ImageView team1Logo, team2Logo;

    public TextView teamName, timingView, team1Name, team2Name, vsLabel, listTypeLabel, lineupOutLabel, ringLabel;

    public RelativeLayout rowLayout;

    public MatchTimer timer;

    public MatchPlayViewHolder(View itemView) {
      super(itemView);
      timingView = (TextView) itemView.findViewById(R.id.txtMatchPlayTiming);
      teamName = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam);
      vsLabel = (TextView) itemView.findViewById(R.id.txtMatchPlayVs);
      TextView txtMatchPlayStatus = (TextView) itemView.findViewById(R.id.txtMatchPlayStatus);
      LinearLayout llrowMatchPlay = (LinearLayout) itemView.findViewById(R.id.llrowMatchPlay);

      team1Logo = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam1);

      team2Logo = (ImageView) itemView.findViewById(R.id.imgMatchPlayTeam2);

      team1Name = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam1);

      team2Name = (TextView) itemView.findViewById(R.id.txtMatchPlayTeam2);

      ImageView imgBgMatchPlay= itemView.findViewById(R.id.imgBgMatchPlay);

      rowLayout = itemView.findViewById(R.id.rlMatchPlayRow);
      listTypeLabel = itemView.findViewById(R.id.txtListType);
      lineupOutLabel = itemView.findViewById(R.id.txtLinesupOut);
      ringLabel = itemView.findViewById(R.id.txtring);
      // Each holder builds one timer up front and reuses it across binds.
      timer = new MatchTimer(handler, timingView, 10000L);
    }
    /**
     * Turns every label white and swaps the ring's background to a white circle, for the gradient
     * rows.
     */
    public final void applyWhiteTheme(TextView teamName,
                                 TextView team1Name,
                                 TextView team2Name,
                                 TextView vsLabel,
                                 TextView timingView,
                                 TextView lineupOutLabel,
                                 TextView ringLabel,
                                 TextView listTypeLabel) {

      UiHelpers.setTextColorFromContext(context, R.color.white, teamName);
      UiHelpers.setTextColorFromContext(context, R.color.white, team1Name);
      UiHelpers.setTextColorFromContext(context, R.color.white, team2Name);
      UiHelpers.setTextColorFromContext(context, R.color.white, vsLabel);
      UiHelpers.setTextColorFromContext(context, R.color.white, timingView);
      UiHelpers.setTextColorFromContext(context, R.color.white, listTypeLabel);
      UiHelpers.setTextColorFromContext(context, R.color.white, timingView);
      UiHelpers.setTextColorFromContext(context, R.color.white, lineupOutLabel);

      UiHelpers.setViewBackground(context, R.drawable.circle_white, ringLabel);
    }



  }

}
