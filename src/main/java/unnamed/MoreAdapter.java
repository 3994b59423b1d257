/*
 * RecyclerView adapter for a menu list of MenuItemModel rows. Rows are inflated from one layout
 * with the adapter's context, and the holder finds its views once. Each bind sets the title and
 * icon and attaches a click listener that carries this adapter and the row position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {
  public List<MenuItemModel> items;
  public Context context;
  public MoreListener listener;
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int pos) {
    MoreViewHolder viewHolder = (MoreViewHolder) holder;
    MenuItemModel item = this.items.get(pos);
    // The bound item is stored on the holder, and the following lines read it from there.
    viewHolder.item = item;
    viewHolder.titleText.setText(viewHolder.item.getTitle());
    ImageView icon = viewHolder.iconView;
    // getIcon supplies a drawable resource id for setImageResource.
    icon.setImageResource(viewHolder.item.getIcon());
    LinearLayout rowLayout = viewHolder.rowLayout;
    // The listener carries pos, the position at bind time, and is replaced on every bind.
    MoreClickListener clickListener = new MoreClickListener(this, pos);
    rowLayout.setOnClickListener(clickListener);
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
    // Inflates with the adapter's context rather than the parent's; attachToRoot is false because
    // RecyclerView adds the row itself.
    View view = LayoutInflater.from(this.context).inflate(R.layout.cw_row_more, parent, false);
    return new MoreViewHolder(view);
  }
  public MoreAdapter(Context context, List<MenuItemModel> items, MoreListener listener) {
    this.items = items;
    this.context = context;
    this.listener = listener;
  }
  @Override
  public int getItemCount() {
    return this.items.size();
  }
  public interface MoreListener {
    void onItemClick(int position);
  }
  public class MoreViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public MenuItemModel item;
    public ImageView iconView;
    public LinearLayout rowLayout;
    public MoreViewHolder(View itemView) {
      super(itemView);
      this.titleText = (TextView) itemView.findViewById(R.id.txtrowMore);
      this.iconView = (ImageView) itemView.findViewById(R.id.imgmoreicon);
      ImageView arrow = (ImageView) itemView.findViewById(R.id.imgMoreArrow);
      this.rowLayout = (LinearLayout) itemView.findViewById(R.id.llRowMore);
    }
  }
}
