/*
 * Shows one breakup line per MatchPlayerInfo, with the element name, its value and its points,
 * reusing PointsBreakupAdapter's LineHolder and the cricket breakup row layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The football points breakup sheet's lines (MatchPlayerInfo rows: element, its value, points), in
 * the same row as the cricket breakup (PointsBreakupAdapter).
 */
public class MatchPointsBreakupAdapter extends RecyclerView.Adapter<PointsBreakupAdapter.LineHolder> {
    public final List<MatchPlayerInfo> lines;

    public MatchPointsBreakupAdapter(List<MatchPlayerInfo> lines) {
        this.lines = lines;
    }

    @Override
    public PointsBreakupAdapter.LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context with attach false, so RecyclerView adds the row
        // itself.
        return new PointsBreakupAdapter.LineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cw_row_cpoints_brakup, parent, false));
    }

    @Override
    public void onBindViewHolder(PointsBreakupAdapter.LineHolder holder, int position) {
        MatchPlayerInfo line = lines.get(position);
        holder.elementText.setText(line.getElement());
        // Value and points go through String.valueOf, so any type becomes text without formatting,
        // unlike the points screen's formatWholeOrDecimal.
        holder.valueText.setText(String.valueOf(line.getElementsVal()));
        holder.pointsText.setText(String.valueOf(line.getPoints()));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
