package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds joined contests. Every visibility, colour and text is set in both branches because
 * recycled views keep the previous row's state.
 */
public final class ContestJoinedAdapter extends RecyclerView.Adapter<ContestJoinedAdapter.ViewHolder> {
    public final Context context;
    public final List<Contest> contests;
    public final String matchStatus;
    public final OnContestClickListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Contest item = this.contests.get(i);
        Context context = this.context;
        final OnContestClickListener onContestClickListener = this.listener;
        String matchStatus = this.matchStatus;
        View view = holder.itemView;

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onContestClickListener, "listener");
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        View view2 = holder.itemView;
        TextView textView = view2.findViewById(R.id.txtContestTitle);
        SeekBar seekBar = view2.findViewById(R.id.seekBarContest);

        TextView textView2 = view.findViewById(R.id.txtcontestjoined);

        TextView textView3 = view.findViewById(R.id.txtcontestjoiningTotal);
        TextView textView4 = view.findViewById(R.id.txtContestPricePool);
        TextView textView5 = view.findViewById(R.id.txtContestEntryFee);
        TextView textView6 = view.findViewById(R.id.txtContestWinners);
        LinearLayout linearLayout = view.findViewById(R.id.llcontestWinnerClick);
        TextView textView7 = view.findViewById(R.id.txtPracticeWonners);
        LinearLayout linearLayout2 = view.findViewById(R.id.llJoinedMatchInfo);
        TextView textView8 = view.findViewById(R.id.txtJoinedWithTeam);
        TextView textView9 = view.findViewById(R.id.txtJoinedWithPoints);
        TextView textView10 = view.findViewById(R.id.txtJoinedWithRank);
        TextView textView11 = view.findViewById(R.id.txtJoinedWinningPrice);
        TextView textView12 = view.findViewById(R.id.txtJoinedPricePool);
        TextView textView13 = view.findViewById(R.id.txtJoinedEntryFee);
        LinearLayout linearLayout3 = view.findViewById(R.id.llContestwinnersJoined);
        TextView textView14 = view.findViewById(R.id.txtJoinedWinnersNo);
        ImageView imageView = view.findViewById(R.id.imgJoinedWinIcon);
        LinearLayout linearLayout4 = view.findViewById(R.id.llJoinedMatchRecent);
        RelativeLayout relativeLayout = view.findViewById(R.id.rlContestShare);
        ImageView imageView2 = view.findViewById(R.id.imgContestShare);
        TextView textView15 = view.findViewById(R.id.txtRowContestConfirmed);
        TextView textView16 = view.findViewById(R.id.txtRowContestSMEntries);
        // Click handlers are rebuilt on each bind so a reused view never reports an earlier row's
        // contest. The codes 0, 1 and 2 tell the three targets apart.
        linearLayout.setOnClickListener(new ViewActionClickListener(0, onContestClickListener, item));
        linearLayout3.setOnClickListener(new ViewActionClickListener(1, onContestClickListener, item));
        imageView2.setOnClickListener(new ViewActionClickListener(2, onContestClickListener, item));
        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarContest");
        // Disabled so the bar is display only and the user cannot drag the fill level.
        seekBar.setEnabled(false);
        Intrinsics.checkNotNullExpressionValue(textView, "txtContestTitle");
        textView.setText(item.getTitle());

        Integer type = item.getContestType();
        // Type 5 hides both winner rows and shows the practice label. A null type is handled like
        // any type other than 5.
        if (type == null || type.intValue() != 5) {
            Intrinsics.checkNotNullExpressionValue(textView7, "txtPracticeWonners");
            textView7.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llcontestWinnerClick");
            linearLayout.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "llContestwinnersJoined");
            linearLayout3.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(textView7, "txtPracticeWonners");
            textView7.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llcontestWinnerClick");
            linearLayout.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "llContestwinnersJoined");
            linearLayout3.setVisibility(View.GONE);
        }
        Intrinsics.checkNotNullExpressionValue(textView5, "txtContestEntryFee");
        Integer entryAmt = item.getEntryAmt();
        Intrinsics.checkNotNullExpressionValue(entryAmt, "item.entryAmt");
        textView5.setText(DisplayUtils.formatInteger(entryAmt.intValue()));
        Intrinsics.checkNotNullExpressionValue(textView13, "txtJoinedEntryFee");
        Integer num2 = item.getEntryAmt();
        Intrinsics.checkNotNullExpressionValue(num2, "item.entryAmt");
        textView13.setText(DisplayUtils.formatInteger(num2.intValue()));
        Intrinsics.checkNotNullExpressionValue(textView4, "txtContestPricePool");
        Integer num3 = item.getWiningPrice();
        Intrinsics.checkNotNullExpressionValue(num3, "item.winingPrice");
        textView4.setText(DisplayUtils.formatInteger(num3.intValue()));
        Intrinsics.checkNotNullExpressionValue(textView12, "txtJoinedPricePool");
        Integer num4 = item.getWiningPrice();
        Intrinsics.checkNotNullExpressionValue(num4, "item.winingPrice");
        textView12.setText(DisplayUtils.formatInteger(num4.intValue()));
        int noOfWinners = item.getNoOfWinners();
        Intrinsics.checkNotNullExpressionValue(textView6, "txtContestWinners");

        // Picks the plural label for more than one winner; 0 or 1 uses the singular.
        if (noOfWinners > 1) {
            Integer num6 = item.getNoOfWinners();
            Intrinsics.checkNotNullExpressionValue(num6, "item.noOfWinners");
            UiHelpers.appendStringAndSetText(context, R.string.winners, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(num6)), textView6);
        } else  {
            Integer num5 = item.getNoOfWinners();
            Intrinsics.checkNotNullExpressionValue(num5, "item.noOfWinners");
            UiHelpers.appendStringAndSetText(context, R.string.winner, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(num5)), textView6);
        }
        Intrinsics.checkNotNullExpressionValue(textView14, "txtJoinedWinnersNo");
        Integer num7 = item.getNoOfWinners();
        Intrinsics.checkNotNullExpressionValue(num7, "item.noOfWinners");
        textView14.setText(DisplayUtils.formatInteger(num7.intValue()));
        Integer num8 = item.getNoOfTeam();
        Intrinsics.checkNotNullExpressionValue(num8, "item.noOfTeam");
        // The maximum must be set before the progress, or the progress is clamped to the old
        // maximum. For example, 40 entries out of 100 teams fills 40%.
        seekBar.setMax(num8.intValue());
        Integer num9 = item.getEntries();
        Intrinsics.checkNotNullExpressionValue(num9, "item.entries");
        seekBar.setProgress(num9.intValue());
        Intrinsics.checkNotNullExpressionValue(textView15, "txtRowContestConfirmed");
        textView15.setText(item.getConfirmed());
        Intrinsics.checkNotNullExpressionValue(textView16, "txtRowContestSMEntries");
        textView16.setText(item.getSmEntries());
        String a2 = item.getConfirmed();
        Intrinsics.checkNotNullExpressionValue(a2, "item.confirmed");
        boolean z = a2.length() == 0;

        // An empty confirmed text hides the label instead of leaving a blank gap.
        textView15.setVisibility(!z ? View.VISIBLE : View.GONE);
        String p = item.getSmEntries();
        Intrinsics.checkNotNullExpressionValue(p, "item.smEntries");
        textView16.setVisibility(!p.isEmpty() ? View.VISIBLE: View.GONE);

        boolean z2;
        // The contest counts as full when entries equal the team count. Full rows turn red and
        // bold and clear the total; other rows show both counts in gray.
        if (Intrinsics.areEqual(item.getEntries(), item.getNoOfTeam())) {
            textView2.setTextColor(ContextCompat.getColor(context, R.color.red));
            Intrinsics.checkNotNullExpressionValue(textView2, "txtcontestjoined");
            textView2.setText(context.getString(R.string.contest_full));
            Intrinsics.checkNotNullExpressionValue(textView3, "txtcontestjoiningTotal");
            textView3.setText("");
            z2 = true;
        } else {
            Intrinsics.checkNotNullExpressionValue(textView3, "txtcontestjoiningTotal");
            Integer noOfTeam = item.getNoOfTeam();
            Intrinsics.checkNotNullExpressionValue(noOfTeam, "item.noOfTeam");
            // Shows the formatted team count followed by the localized teams text.
            textView3.setText(DisplayUtils.formatInteger(noOfTeam.intValue()) + context.getString(R.string.teams));
            Intrinsics.checkNotNullExpressionValue(textView2, "txtcontestjoined");
            Integer entries = item.getEntries();
            Intrinsics.checkNotNullExpressionValue(entries, "item.entries");
            textView2.setText(DisplayUtils.formatInteger(entries.intValue()) + context.getString(R.string.teams_joined));
            textView2.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
            z2 = false;
        }
        // Reset on every bind so a bold "full" row does not leak into a reused view.
        textView2.setTypeface(null, z2 ? Typeface.BOLD : Typeface.NORMAL);

        Intrinsics.checkNotNullExpressionValue(textView8, "txtJoinedWithTeam");
        UiHelpers.appendStringAndSetText(context, R.string.team_s, UiHelpers.newStringBuilderWith(String.valueOf(item.getTeamNo().intValue())), textView8);
        Intrinsics.checkNotNullExpressionValue(textView9, "txtJoinedWithPoints");
        Double num10 = item.getPoints();
        Intrinsics.checkNotNullExpressionValue(num10, "item.points");
        textView9.setText(DisplayUtils.formatWholeOrDecimal(num10.doubleValue()));
        Intrinsics.checkNotNullExpressionValue(textView10, "txtJoinedWithRank");
        textView10.setText(String.valueOf(item.getRank().intValue()));
        String x = item.getWiningAmt();
        Intrinsics.checkNotNullExpressionValue(x, "item.winingAmt");
        int color;
        // A non-empty amount is parsed as a double. Text that is not numeric throws
        // NumberFormatException during binding.
        if ((x.length() > 0) && item.getWiningAmt() != null) {
            Intrinsics.checkNotNullExpressionValue(textView11, "txtJoinedWinningPrice");
            StringBuilder newStringBuilderWith = UiHelpers.newStringBuilderWith(context.getString(R.string.won));
            String x2 = item.getWiningAmt();
            Intrinsics.checkNotNullExpressionValue(x2, "item.winingAmt");
            textView11.setText(newStringBuilderWith.append(DisplayUtils.formatDecimal(Double.parseDouble(x2))).toString());
            Intrinsics.checkNotNullExpressionValue(imageView, "imgJoinedWinIcon");
            imageView.setVisibility(View.VISIBLE);
            color = R.color.green_6;
        } else {
            Intrinsics.checkNotNullExpressionValue(textView11, "txtJoinedWinningPrice");
            textView11.setText(context.getString(R.string.view_leaderboard));
            Intrinsics.checkNotNullExpressionValue(imageView, "imgJoinedWinIcon");
            imageView.setVisibility(View.GONE);
            color = R.color.black;
        }
        // The colour resource is chosen in the branch above: green for a win, black for the
        // leaderboard link.
        textView11.setTextColor(ContextCompat.getColor(context, color));

        // The share button shows only while the contest has room and is of type 2, 3, 4 or 6
        boolean z6 = false;
        // Under status L or R, the match info row is hidden and the recent row is shown. The share
        // flag stays false in both cases.
        if (StringsKt.equals(matchStatus, "L", true)) {
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llJoinedMatchInfo");
            linearLayout2.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "llJoinedMatchRecent");
            linearLayout4.setVisibility(View.VISIBLE);
        } else {
            boolean e2 = StringsKt.equals(matchStatus, "R", true);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llJoinedMatchInfo");
            // Any status other than L or R shows the match info row. Only here can the share
            // button appear.
            if (!e2) {
                linearLayout2.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "llJoinedMatchRecent");
                linearLayout4.setVisibility(View.GONE);
                if (!Intrinsics.areEqual(item.getEntries(), item.getNoOfTeam())) {
                    Integer contestType = item.getContestType();
                    if ((contestType != null && contestType.intValue() == 2) || ((contestType != null && contestType.intValue() == 3) || ((contestType != null && contestType.intValue() == 4) || (contestType != null && contestType.intValue() == 6)))) {
                        z6 = true;
                    }
                }
            } else {
                linearLayout2.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "llJoinedMatchRecent");
                linearLayout4.setVisibility(View.VISIBLE);
            }
        }
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlContestShare");
        relativeLayout.setVisibility(z6 ? View.VISIBLE : View.GONE);
        // Captures the bind position i, so the row must be rebound if items move.
        view.setOnClickListener(new RowClickListener(this, i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot must be false; RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cw_row_joined_contest_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.contests.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public interface OnContestClickListener {
    }

    /**
     * All arguments are required non-null. The list is stored as given, not copied, so the item
     * count follows the caller's list.
     */
    public ContestJoinedAdapter(Context context, List<? extends Contest> list, String str, OnContestClickListener onContestClickListener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "lst");
        Intrinsics.checkNotNullParameter(str, "matchStatus");
        Intrinsics.checkNotNullParameter(onContestClickListener, "listener");
        this.context = context;
        // Safe only because the adapter reads the list and never adds to it.
        this.contests = (List<Contest>) list;
        this.matchStatus = str;
        this.listener = onContestClickListener;
    }

}
