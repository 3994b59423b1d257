package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * One row of the football captain pick (PlayerSelectAdapter): name, team and role, points, jersey,
 * and the C / VC / P buttons. item must be set before the setters, which write its flags: flagOne
 * captain, flagTwo vice-captain, flagThree power (impact) player.
 */
public class PlayerViewHolder extends RecyclerView.ViewHolder {

    /** Told after a row's captain, vice-captain or power player flag changed. */
    public interface PlayerSelectListener {
        void onCaptainChanged(ContestWithFlags item, int position, List<ContestWithFlags> items);

        void onViceCaptainChanged(ContestWithFlags item, int position, List<ContestWithFlags> items);

        void onImpactPlayerChanged(ContestWithFlags item, int position, List<ContestWithFlags> items);
    }

    public TextView nameText;
    public TextView infoText;
    public TextView pointsText;
    public ImageView imageView;
    public TextView captainButton;
    public TextView viceCaptainButton;
    public TextView impactButton;
    public View selectedOverlay;
    public ContestWithFlags item;
    public final PlayerSelectListener listener;

    public PlayerViewHolder(View v, PlayerSelectListener listener) {
        super(v);
        this.listener = listener;
        nameText = (TextView) v.findViewById(R.id.txtPlayerName);
        infoText = (TextView) v.findViewById(R.id.txtPlayerTeamInfo);
        pointsText = (TextView) v.findViewById(R.id.txtPoints);
        imageView = (ImageView) v.findViewById(R.id.createdTeamIcon);
        captainButton = (TextView) v.findViewById(R.id.txtCaptain);
        viceCaptainButton = (TextView) v.findViewById(R.id.txtViceCaptain);
        impactButton = (TextView) v.findViewById(R.id.txtPowerPlayer);
        selectedOverlay = v.findViewById(R.id.viewPlayers);
    }

    public void setCaptain(boolean captain) {
        item.flagOne = captain;
        mark(captainButton, captain, R.drawable.circular_blue);
    }

    public void setViceCaptain(boolean viceCaptain) {
        item.flagTwo = viceCaptain;
        mark(viceCaptainButton, viceCaptain, R.drawable.circular_blue);
    }

    public void setImpact(boolean impact) {
        item.flagThree = impact;
        mark(impactButton, impact, R.drawable.circular_red);
    }

    private static void mark(TextView button, boolean on, int onBackground) {
        button.setBackgroundResource(on ? onBackground : R.drawable.circular_white);
        button.setTextColor(on ? Color.WHITE : Color.DKGRAY);
    }
}
