/*
 * Base RecyclerView adapter that records selected item positions in a SparseBooleanArray and
 * toggles them, notifying observers of each changed row.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();

    /**
     * Copies every stored key into a list and then searches it, so the cost grows with the
     * selection size. Only keys are checked, not values; toggleSelection deletes a key rather than
     * storing false.
     */
    public boolean isSelected(int position) {
        List<Integer> selectedItems = new ArrayList<>(selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); i++) {
            selectedItems.add(selectedPositions.keyAt(i));
        }
        return selectedItems.contains(position);
    }

    public void toggleSelection(int position) {
        if (selectedPositions.get(position, false)) {
            selectedPositions.delete(position);
        }
        else {
            selectedPositions.put(position, true);
        }
        // notify the adapter's observers about this position
        notifyItemRangeChanged(position, 1);
    }
}
