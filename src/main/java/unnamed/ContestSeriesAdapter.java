/*
 * RecyclerView adapter for a list of series. Each row shows the series name, a joined-contests
 * label only when a count is present, and a logo loaded from a URL built from a prefix stored in
 * preferences. The listener passed in is kept in a public field, and each row's click goes to a
 * SeriesClickListener built from this adapter, the row's position and its holder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestSeriesAdapter extends RecyclerView.Adapter  {

    public List<SeriesResponse> items;
    public Context context;
    public ContestSeriesAdapter.OnSeriesClickListener listener;

    public interface OnSeriesClickListener {
        void onSeriesClick(SeriesResponse item, int Position, View view);
    }

    public ContestSeriesAdapter(Context context, List<SeriesResponse> items, OnSeriesClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cw_row_auction_series, parent, false);
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {
        SeriesViewHolder holder = (SeriesViewHolder) holder1;
        SeriesResponse item = items.get(position);

        holder.moreText.setText(item.getSeriesName());

        if (item.getMyJoinAuction() != null) {
            // The label is the joined_contests_ resource text followed directly by the count, with
            // no separator added here.
            holder.joinedText.setText(context.getString(R.string.joined_contests_) + item.getMyJoinAuction().toString());
            holder.joinedText.setVisibility(View.VISIBLE);
        } else {
            holder.joinedText.setVisibility(View.GONE);
        }

        String logoUrl;
        // The prefix is read from preferences and is empty when unset; with prefix P and pic
        // "a.png" the URL is P + "Series/a.png", and with no pic it is P + "Series/default.png".
        String prefix = PrefsManager.getInstance().getString("someStringUCI", "");

        if (item.getSeriesPic() != null) {
            logoUrl = prefix + "Series/" + item.getSeriesPic();
        } else {
            logoUrl = prefix + "Series/" + "default.png";
        }

        DisplayUtils.loadImageWithLogoFallback(holder.moreIcon, logoUrl);


        holder.itemView.setOnClickListener(new SeriesClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        // items must be non-null or this throws; the adapter shows the list it was given, so
        // changes to it appear only after a notify call.
        return items.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public TextView moreText;

        public TextView joinedText;
        public ImageView moreIcon;

        public SeriesViewHolder(View view) {
            super(view);

            moreText = view.findViewById(R.id.txtrowMore);
            moreIcon=view.findViewById(R.id.imgmoreicon);
            joinedText = view.findViewById(R.id.txtAucJoinContest);
        }
    }
}
