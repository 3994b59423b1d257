/*
 * Binds each ContestData2 in the caller's list to one draft row in a RecyclerView.
 * onCreateViewHolder inflates the row layout once per holder, and onBindViewHolder fills in name,
 * team short name, a points and credit line, a role-coloured icon and an injured or rested badge.
 * The draftType set at construction picks which of the row's two buttons is active. "U" allows add
 * for players not yet selected, "L" allows draft only when mode is 1 and phase is 0, and any other
 * value dims both. Because holders are recycled, each branch writes enabled, clickable and alpha
 * for both buttons so a row never keeps the previous player's state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class DraftPlayerAdapter extends RecyclerView.Adapter {

    public DraftListener listener;
    /**
     * Compared case-insensitively, so "u" and "l" behave the same as "U" and "L".
     */
    public String draftType;
    public Context context;
    /**
     * mode and phase are read only in the "L" branch of onBindViewHolder.
     */
    public int mode = 0;
    public int phase = 0;
    /**
     * Kept as the caller's list, not copied; getItemCount and onBindViewHolder both index it
     * directly.
     */
    public final List<ContestData2> players;

    /**
     * Holds the row's views, looked up once when the row is inflated so binding does not repeat
     * findViewById.
     */
    public class DraftPlayerViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout draftLayout;
        public TextView playerName;
        public TextView roleName;
        public TextView playerTeamInfo;
        public TextView playerPoints;
        public TextView icon;
        public TextView addButton ;
        public TextView draftButton;

        public DraftPlayerViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivPlayerIcon);
            this.playerName = itemView.findViewById(R.id.txtPlayerName);
            this.playerTeamInfo = itemView.findViewById(R.id.txtPlayerTeamInfo);
            this.playerPoints = itemView.findViewById(R.id.txtPlayerPoints);
            this.draftLayout = itemView.findViewById(R.id.lnDraft);
            this.roleName = itemView.findViewById(R.id.txtRole);
            this.draftButton = itemView.findViewById(R.id.btnDraft);
            this.addButton = itemView.findViewById(R.id.btnAdd);

        }
    }


    public interface DraftListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only DraftPlayerViewHolder instances.
        DraftPlayerViewHolder draftPlayerViewHolder = (DraftPlayerViewHolder) holder;
        ContestData2 player = players.get(position);
        // In "U" mode a player whose selected flag is 1 gets a tinted background and a hidden,
        // disabled add button; any other flag value restores white and a usable add button.
        if (this.draftType.equalsIgnoreCase("U")) {
            if (player.getIsPlayersSelected() == 1) {
                draftPlayerViewHolder.draftLayout.setBackgroundColor(context.getResources().getColor(R.color.aliceblue_1));
                draftPlayerViewHolder.addButton.setEnabled(false);
                draftPlayerViewHolder.addButton.setClickable(false);
                draftPlayerViewHolder.addButton.setAlpha(0.3f);
                draftPlayerViewHolder.addButton.setVisibility(View.GONE);
            } else {
                draftPlayerViewHolder.draftLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                draftPlayerViewHolder.addButton.setEnabled(true);
                draftPlayerViewHolder.addButton.setClickable(true);
                draftPlayerViewHolder.addButton.setAlpha(1f);
                draftPlayerViewHolder.addButton.setVisibility(View.VISIBLE);
            }

            // The draft button stays dimmed in "U" mode whatever the player's selection state.
            draftPlayerViewHolder.draftButton.setEnabled(false);
            draftPlayerViewHolder.draftButton.setClickable(false);
            draftPlayerViewHolder.draftButton.setAlpha(0.3f);
        }

        else if (this.draftType.equalsIgnoreCase("L")) {
            draftPlayerViewHolder.addButton.setEnabled(false);
            draftPlayerViewHolder.addButton.setClickable(false);
            draftPlayerViewHolder.addButton.setAlpha(0.3f);
            // For example, mode 1 with phase 0 gives a usable draft button at full alpha, while
            // mode 1 with phase 1 or mode 0 with phase 0 leaves it at 0.3 and unclickable.
            if (mode == 1 && phase == 0) {
                draftPlayerViewHolder.draftButton.setEnabled(true);
                draftPlayerViewHolder.draftButton.setClickable(true);
                draftPlayerViewHolder.draftButton.setAlpha(1f);
            } else {
                draftPlayerViewHolder.draftButton.setEnabled(false);
                draftPlayerViewHolder.draftButton.setClickable(false);
                draftPlayerViewHolder.draftButton.setAlpha(0.3f);
            }
        }
        else {
            // Any draftType other than "U" or "L" disables and dims both buttons.
            draftPlayerViewHolder.addButton.setEnabled(false);
            draftPlayerViewHolder.addButton.setClickable(false);
            draftPlayerViewHolder.addButton.setAlpha(0.3f);
            draftPlayerViewHolder.draftButton.setEnabled(false);
            draftPlayerViewHolder.draftButton.setClickable(false);
            draftPlayerViewHolder.draftButton.setAlpha(0.3f);
        }
        // Injured is checked before rested, so a player with both flags at 1 shows the red "+"
        // badge. The final branch clears the text and background so a recycled row drops an
        // earlier badge.
        if (player.getInjured() == 1) {
            draftPlayerViewHolder.roleName.setText("+");
            draftPlayerViewHolder.roleName.setBackgroundColor(context.getResources().getColor(R.color.red_2));
        } else if (player.getIsRested() == 1) {
            draftPlayerViewHolder.roleName.setText("R");
            draftPlayerViewHolder.roleName.setBackgroundColor(context.getResources().getColor(R.color.green_3));
        } else {
            draftPlayerViewHolder.roleName.setText("");
            draftPlayerViewHolder.roleName.setBackgroundColor(Color.TRANSPARENT);
        }
        draftPlayerViewHolder.playerName.setText(player.getPlayerName());
        // Each of the four role codes maps to a coloured rounded background; a role outside these
        // four sets no background in this switch.
        switch (player.getRole()) {
            case "AL":
                draftPlayerViewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                break;
            case "BL":
                draftPlayerViewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_blue));
                break;
            case "BT":
                draftPlayerViewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_green));
                break;
            case "WK":
                draftPlayerViewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_yellow));
                break;
        }
        draftPlayerViewHolder.icon.setText(String.valueOf(player.getRole()));
        draftPlayerViewHolder.playerTeamInfo.setText(player.getShortName());
        // For example, points 45 and rating 8.5 produce "Pts: 45 | Cr: 8.5".
        draftPlayerViewHolder.playerPoints.setText(new StringBuilder("Pts: ").append(player.getPoints()).append(" | Cr: ").append(player.getRating()).toString());
        // New listeners are attached on every bind, each capturing this holder and the player now
        // at this position, so a recycled view acts on its current player.
        draftPlayerViewHolder.addButton.setOnClickListener(new AddClickListener(draftPlayerViewHolder, player));
        draftPlayerViewHolder.draftButton.setOnClickListener(new DraftClickListener3(draftPlayerViewHolder, player));

    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve against it.
        DraftPlayerViewHolder draftPlayerViewHolder = new DraftPlayerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cw_row_player_draft_item, parent, false));
        return draftPlayerViewHolder;
    }

    public DraftPlayerAdapter(Context context, List<ContestData2> players, String draftType, int mode, int phase, DraftListener listener) {
        this.players = players;
        this.context = context;
        this.listener = listener;
        this.draftType = draftType;
        this.mode = mode;
        this.phase = phase;
    }
}
