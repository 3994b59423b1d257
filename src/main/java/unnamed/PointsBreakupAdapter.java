/*
 * Binds a list of PlayerInfo3 breakup lines to RecyclerView rows, one row per entry, in list
 * order. Rows are inflated from cw_row_cpoints_brakup, and their three text views are looked up
 * once in LineHolder, then reused as rows recycle. The adapter keeps the caller's list itself, so
 * later changes to it only appear after the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The lines of a player's points breakup: what he did (Element), how much (ElementsVal) and the
 * points it gave.
 */
public class PointsBreakupAdapter extends RecyclerView.Adapter<PointsBreakupAdapter.LineHolder> {
    public final Context context;
    public final List<PlayerInfo3> lines;

    public PointsBreakupAdapter(Context context, List<PlayerInfo3> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving RecyclerView to attach it.
        return new LineHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_cpoints_brakup, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        PlayerInfo3 line = lines.get(position);
        holder.elementText.setText(line.getElement());
        // String.valueOf makes sure a number is set as text; setText with an int would be read as
        // a resource id.
        holder.valueText.setText(String.valueOf(line.getElementsVal()));
        holder.pointsText.setText(String.valueOf(line.getPoints()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return lines.size();
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public final TextView elementText;
        public final TextView valueText;
        public final TextView pointsText;

        public LineHolder(View itemView) {
            super(itemView);
            elementText = itemView.findViewById(R.id.txtBreakupElements);
            valueText = itemView.findViewById(R.id.txtBreakupElementValue);
            pointsText = itemView.findViewById(R.id.txtBreakupPoints);
        }
    }
}
