package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * "Add" on a pool row before the draft starts: puts the player on the user's autopick list
 * (FE/SetAutopickPlayers); DraftJoinCallback reloads the draft details.
 */
public class AddClickListener implements View.OnClickListener {
    public final DraftPlayerAdapter.DraftPlayerViewHolder holder;
    public final ContestData2 player;

    public AddClickListener(DraftPlayerAdapter.DraftPlayerViewHolder holder, ContestData2 player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The adapter inflates its rows with the details screen as context.
        DraftDetailsActivity activity = (DraftDetailsActivity) holder.itemView.getContext();
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .setAutopickPlayers(PrefsManager.getInstance().getString("user_id", ""), activity.contestId,
                        player.getPlayerID(), player.getTeamID(), 1)
                .enqueue(new DraftJoinCallback(activity));
    }
}
