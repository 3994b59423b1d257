package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * Touch listener on a draft row that starts a drag of that row through the activity's
 * ItemTouchHelper.
 */
public class DragStartTouchListener implements View.OnTouchListener {
    public final PlayerDraftAdapter helper;
    public final PlayerDraftAdapter.PlayerDraftViewHolder callback;

    public DragStartTouchListener(PlayerDraftAdapter helper, PlayerDraftAdapter.PlayerDraftViewHolder callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN starts the drag. Other actions do nothing here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            // helper.draftController must be a DraftDetailsActivity, or this cast throws.
            DraftDetailsActivity draftDetailsActivity = (DraftDetailsActivity) helper.draftController;
            ItemTouchHelper touchHelper = draftDetailsActivity.itemTouchHelper;
            RecyclerView.ViewHolder viewHolder = callback;
            // Starts dragging this row
            touchHelper.startDrag(viewHolder);
        }
        // Returns false so the event is not consumed and the view still handles it.
        return false;
    }
}
