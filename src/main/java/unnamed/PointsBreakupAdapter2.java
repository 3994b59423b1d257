/*
 * Binds kabaddi breakup lines to rows that each carry an optional category header. The adapter
 * does no grouping itself: it shows a row's header only when that line's group title is non-empty.
 * So the caller must order the lines by category, with a title on each category's first line and
 * an empty title on the rest. The four category totals are fixed at construction, and each header
 * picks one by its title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * A kabaddi player's points breakup, grouped by category: an entry whose group title is set opens
 * its category with a header showing the category's total.
 */
public class PointsBreakupAdapter2 extends RecyclerView.Adapter<PointsBreakupAdapter2.LineHolder> {
    public final Context context;
    public final List<PlayerPoints2> lines;
    /**
     * One precomputed total per category. They are not derived from lines, so they stay as given
     * even if the list changes.
     */
    public final double generalTotal, raidingTotal, defendingTotal, cardNegativeTotal;

    public PointsBreakupAdapter2(Context context, List<PlayerPoints2> lines, double generalTotal, double raidingTotal,
                                 double defendingTotal, double cardNegativeTotal) {
        this.context = context;
        this.lines = lines;
        this.generalTotal = generalTotal;
        this.raidingTotal = raidingTotal;
        this.defendingTotal = defendingTotal;
        this.cardNegativeTotal = cardNegativeTotal;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(context).inflate(R.layout.kb_row_points_brakup, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        PlayerPoints2 line = lines.get(position);
        holder.elementText.setText(line.getElementName());
        holder.valueText.setText(String.valueOf(line.getElementValue()));
        holder.pointsText.setText(DisplayUtils.formatWholeOrDecimal(line.getPoints()));
        String title = line.getGroupTitle();
        // The group title must not be null, because isEmpty is called on it directly; an empty
        // title hides the header.
        holder.header.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        holder.titleText.setText(title);
        // Only the exact titles General, Raiding and Defending pick their own totals. Any other
        // title, such as "Bonus", falls through to cardNegativeTotal.
        double total = title.equals("General") ? generalTotal : title.equals("Raiding") ? raidingTotal
                : title.equals("Defending") ? defendingTotal : cardNegativeTotal;
        // Recycled holders keep their old text, so an empty title clears the total explicitly
        // rather than leaving a previous header's value.
        holder.titlePointsText.setText(title.isEmpty() ? "" : DisplayUtils.formatWholeOrDecimal(total));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public final LinearLayout header;
        public final TextView titleText, titlePointsText, elementText, valueText, pointsText;

        public LineHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.llKbHeader);
            titleText = itemView.findViewById(R.id.txtContestGroupTitle);
            titlePointsText = itemView.findViewById(R.id.txtContestGroupPTs);
            elementText = itemView.findViewById(R.id.txtBreakupElements);
            valueText = itemView.findViewById(R.id.txtBreakupElementValue);
            pointsText = itemView.findViewById(R.id.txtBreakupPoints);
        }
    }
}
