/*
 * Drag-to-reorder behaviour for a RecyclerView: rows move up and down only, swipes are disabled
 * and long-press dragging is off. onMove treats the target as a PlayerDraftAdapter, swaps entries
 * in its players list and notifies the adapter. clearView runs when a drag ends: it restores the
 * elevation saved under the item-touch-helper tag, resets translation and paints player draft rows
 * white.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.concurrent.atomic.AtomicInteger;

public class ItemClearCallback extends ItemTouchHelper.Callback {

    public final ItemClearTarget target;

    public ItemClearCallback(ItemClearTarget target) {
        this.target = target;
    }

    @Override
    public void clearView( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
         View itemView = viewHolder.itemView;

        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // The tag holds the elevation from before the drag; a non-Float or missing tag leaves the
        // current elevation alone.
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            AtomicInteger nextViewId = UnhandledKeyEventManager.nextViewId;
            itemView.setElevation(elevation);
        }
        // Clearing the tag ensures the next drag saves a fresh elevation instead of reusing this
        // one.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        if(viewHolder instanceof PlayerDraftAdapter.PlayerDraftViewHolder){
            PlayerDraftAdapter.PlayerDraftViewHolder playerDraftViewHolder =
                    (PlayerDraftAdapter.PlayerDraftViewHolder) viewHolder;
            // Draft rows are reset to a plain white background whatever colour they showed during
            // the drag.
            playerDraftViewHolder.rowView.setBackgroundColor(Color.WHITE);
        }
    }

    /** Rows move up and down only; a swipe does nothing. */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /** A dragged row changes places with the row it passes over, in the adapter's list too. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // The cast throws ClassCastException if the target is any other ItemClearTarget.
        PlayerDraftAdapter adapter = (PlayerDraftAdapter) target;
        java.util.Collections.swap(adapter.players, from.getAdapterPosition(), to.getAdapterPosition());
        // Both positions are read before notifying, so they still refer to the pre-move slots that
        // were just swapped in the list.
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** Drags start from the row's handle (DragStartTouchListener), not from a long press. */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Marker type with no methods; onMove still needs the concrete adapter behind it.
     */
    public interface ItemClearTarget {
    }
}
