package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * "Draft" on a pool row during the user's turn of a live draft: picks the player for the
 * current round (FE/DraftUserTeamPlayers, Nos = the running pick); DraftLoadCallback reloads.
 */
public class DraftClickListener3 implements View.OnClickListener {
    public final DraftPlayerAdapter.DraftPlayerViewHolder holder;
    public final ContestData2 player;

    public DraftClickListener3(DraftPlayerAdapter.DraftPlayerViewHolder holder, ContestData2 player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        DraftDetailsActivity activity = (DraftDetailsActivity) holder.itemView.getContext();
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .draftUserTeamPlayers(PrefsManager.getInstance().getString("user_id", ""), player.getPlayerID(),
                        activity.contestId, activity.pickIndex, player.getTeamID(), 1)
                .enqueue(new DraftLoadCallback(activity));
    }
}
