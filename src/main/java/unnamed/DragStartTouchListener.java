package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * Touch listener on a draft row that starts a drag of that row through the activity's
 * DragSwipeHelper.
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
        // Both ACTION_DOWN and ACTION_UP try to start the drag. Other actions do nothing here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                motionEvent.getAction() == MotionEvent.ACTION_UP){
            // helper.draftController must be a DraftDetailsActivity, or this cast throws.
            DraftDetailsActivity draftDetailsActivity = (DraftDetailsActivity) helper.draftController;
            DragSwipeHelper touchHelper = draftDetailsActivity.touchHelper;
            RecyclerView.ViewHolder viewHolder = callback;
            // Starts dragging this row; 0xff0000 masks the drag flags
            if ((touchHelper.callback.movementFlags(touchHelper.recyclerView, viewHolder) & 0xff0000) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.itemView.getParent() != touchHelper.recyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // Replaces any previous velocity tracker and zeroes dx and dy, so the drag
                // measures from this touch.
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                touchHelper.velocityTracker = VelocityTracker.obtain();
                touchHelper.dy = 0.0F;
                touchHelper.dx = 0.0F;
                // 2: drag state
                touchHelper.select(viewHolder, 2);
            }
        }
        // Returns false so the event is not consumed and the view still handles it.
        return false;
    }
}
