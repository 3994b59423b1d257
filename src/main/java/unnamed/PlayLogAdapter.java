/*
 * Binds a list of FairLogItem to rows. Each row inflates cw_row_play_log, and LogHolder looks up
 * the text and time views once, so binding only sets the two strings.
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

/** The fair-play log of a live auction: one row an entry (what happened, when). */
public class PlayLogAdapter extends RecyclerView.Adapter<PlayLogAdapter.LogHolder> {
    public final Context context;
    /**
     * This field is not final because PlayLogCallback assigns the fragment's grown list and then
     * calls notifyDataSetChanged. The count and the bound rows are both read from this field.
     */
    public List<FairLogItem> items;

    public PlayLogAdapter(Context context, List<FairLogItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public LogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new LogHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_play_log, parent, false));
    }

    @Override
    public void onBindViewHolder(LogHolder holder, int position) {
        FairLogItem item = items.get(position);
        holder.textView.setText(item.getLogText());
        holder.timeView.setText(item.getLogTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LogHolder extends RecyclerView.ViewHolder {
        public final TextView textView, timeView;

        public LogHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txtPlayLogText);
            timeView = view.findViewById(R.id.txtPlayLogTime);
        }
    }
}
