/*
 * Draws the avatar choices and keeps the picked index in selectedIndex, which starts from the
 * constructor and changes on each tap. A tap updates the index, reports it through PressListener
 * and rebinds every row so the mark moves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The avatar grid of the avatar dialog: one picture per entry (its imageUrl under "Avatar/"), the
 * selected one marked; a tap selects it and tells the listener its index.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.Holder> {

    /** Told the index of the avatar tapped. */
    public interface PressListener {
        void press(int position);
    }

    public final Context context;
    public final List<SquadPlayer> avatars;
    public int selectedIndex;
    public final PressListener listener;

    public AvatarAdapter(Context context, List<SquadPlayer> avatars, int selectedIndex, PressListener listener) {
        this.context = context;
        this.avatars = avatars;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Joins the stored base, "Avatar/" and the entry's imageUrl, falling back to "default.png"
        // when imageUrl is null; an imageUrl of "a.png" gives base + "Avatar/a.png".
        String url = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/")
                .concat(avatars.get(position).imageUrl != null ? avatars.get(position).imageUrl : "default.png");
        DisplayUtils.loadImageWithLogoFallback(holder.image, url);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's current position rather than the bound one, which can be stale
            // after a change; NO_POSITION means the row is leaving, and the tap is dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = index;
            listener.press(index);
            // Rebinds all rows so the previous pick loses its selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgAvatar);
        }
    }
}
