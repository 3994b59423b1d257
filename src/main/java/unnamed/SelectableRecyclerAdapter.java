/*
 * Base adapter that tracks the selected row positions in a SparseBooleanArray shared with
 * subclasses, and redraws a row whenever its selection flips.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Copies every selected key into a list and searches it. Keys exist only for selected rows,
     * because toggleSelection deletes them on deselect.
     */
    public boolean isSelected(int position) {
        List<Integer> itemPositions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            itemPositions.add(selectedItems.keyAt(i));
        }
        return itemPositions.contains(position);
    }

    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }
}
