/*
 * Binds the players of an auto-pick draft to RecyclerView rows from the cw_row_autopick_drag
 * layout. Each row shows the player's name, team short name, serial number and a role badge
 * coloured by role code. A drag-handle touch listener and a cancel click listener are attached on
 * each bind, and the auto-pick section is hidden when the draft type is "R".
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class PlayerDraftAdapter extends RecyclerView.Adapter implements ItemClearCallback.ItemClearTarget {

    public Context context;
    public final DraftController draftController;
    public List<ContestData2> players;
    public DraftListener listener;
    public String draftType;

    public PlayerDraftAdapter(Context context, List<ContestData2> players, String type, DraftController draftController, DraftListener listener){
        this.context = context;
        this.draftController = draftController;
        this.listener = listener;
        this.players = players;
        draftType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed to the helper with attach set to false, so RecyclerView stays in
        // charge of adding the row.
        return new PlayerDraftViewHolder(
                UiHelpers.inflateWithAttach(parent, R.layout.cw_row_autopick_drag, parent, false)
        );
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int listPosition) {
        PlayerDraftViewHolder itemController = (PlayerDraftViewHolder) holder;
        itemController.playerName.setText(players.get(listPosition).getPlayerName());
        itemController.teamInfo.setText(players.get(listPosition).getShortName());
        itemController.serialNumber.setText(String.valueOf(players.get(listPosition).getSrNo()));
        // Maps role codes to badge colours: BT green, BL blue, AL red, WK yellow. Any other code
        // matches no case and leaves the background as it was.
        switch (players.get(listPosition).getRole()) {
            case "BT":
                itemController.roleBadge.setBackground(context.getResources().getDrawable(R.drawable.rounded_green));
                break;
            case "BL":
                itemController.roleBadge.setBackground(context.getResources().getDrawable(R.drawable.rounded_blue));
                break;
            case "AL":
                itemController.roleBadge.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                break;
            case "WK":
                itemController.roleBadge.setBackground(context.getResources().getDrawable(R.drawable.rounded_yellow));
                break;
        }
        // The badge shows the raw role code as its text, whichever colour was chosen above.
        itemController.roleBadge.setText(players.get(listPosition).getRole());

        // The touch listener gets the holder itself rather than a position, so it refers to the
        // row as it is at the moment of the touch.
        itemController.dragHandle.setOnTouchListener(new DragStartTouchListener(this, itemController));
        itemController.cancelButton.setOnClickListener(new DraftClickListener(this, listPosition));
        // The comparison ignores case, so both "R" and "r" hide the auto-pick layout; any other
        // type, including an empty one, shows it.
        if (draftType.equalsIgnoreCase("R")) {
            itemController.autoPickLayout.setVisibility(View.GONE);
        } else {
            itemController.autoPickLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return players.size();
    }

    public interface DraftListener {

    }

    public class PlayerDraftViewHolder extends RecyclerView.ViewHolder{

        public View rowView;
        public TextView playerName;
        public TextView teamInfo;
        public TextView roleBadge;
        public TextView serialNumber;
        public ImageView cancelButton;
        public LinearLayout autoPickLayout;
        public ImageView dragHandle;

        /**
         * Looks up each row view once; the role badge is a TextView so that it can show both a
         * background and the role code.
         */
        public PlayerDraftViewHolder(View view) {
            super(view);
            this.rowView = view;
            this.playerName = view.findViewById(R.id.txtPlayerName);
            this.teamInfo = view.findViewById(R.id.txtPlayerTeamInfo);
            this.roleBadge = view.findViewById(R.id.ivPlayerIcon);
            Button btnTeam = view.findViewById(R.id.btnDraft);
            this.cancelButton = view.findViewById(R.id.btnCancel);
            this.dragHandle = view.findViewById(R.id.imageView);
            this.autoPickLayout = view.findViewById(R.id.llAutoPickEvent);
            this.serialNumber = view.findViewById(R.id.txtSrNo);
        }
    }
}
