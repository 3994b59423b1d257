package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.concurrent.atomic.AtomicInteger;

public class ItemClearCallback extends TouchHelper.DragCallback {

    public final ItemClearTarget target;

    public ItemClearCallback(ItemClearTarget target) {
        this.target = target;
    }

    /**
     * Undoes the drag styling: restores the saved elevation, resets translation and repaints draft
     * rows white.
     */
    @Override
    public void clearView( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
         View itemView = viewHolder.itemView;

        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // Elevation is restored only when the tag holds a Float; the tag is cleared either way.
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            AtomicInteger nextViewId = UnhandledKeyEventManager.nextViewId;
            itemView.setElevation(elevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        // Only draft rows get their background reset.
        if(viewHolder instanceof PlayerDraftAdapter.PlayerDraftViewHolder){
            PlayerDraftAdapter.PlayerDraftViewHolder playerDraftViewHolder =
                    (PlayerDraftAdapter.PlayerDraftViewHolder) viewHolder;
            playerDraftViewHolder.rowView.setBackgroundColor(Color.WHITE);
        }
    }

    public interface ItemClearTarget {
    }
}
