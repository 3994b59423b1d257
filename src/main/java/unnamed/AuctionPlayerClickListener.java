/*
 * Handles a tap on one auction board row. It reads the row's player from the adapter by the stored
 * position and, unless the player is marked sold, shows a cancelable HTML confirmation dialog. The
 * dialog's Yes button hands the activity, position and player to a DraftConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.Objects;

public class AuctionPlayerClickListener implements View.OnClickListener {
    public final AuctionBoardAdapter adapter;
    public final int position;
    public final AuctionBoardAdapter.AuctionBoardViewHolder holder;
    public AuctionPlayerClickListener(AuctionBoardAdapter adapter, int position, AuctionBoardAdapter.AuctionBoardViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        AuctionBoardAdapter.AuctionBoardListener listener = adapter.listener;
        TextView nameView = holder.playerNameView;
        AuctionRecord2 player = adapter.players.get(position);
        // The adapter's listener must be the dashboard activity, because it becomes the dialog's
        // context; any other type fails here with ClassCastException, and null fails on the next
        // line.
        AuctionDashboardActivity act = (AuctionDashboardActivity) listener;
        Objects.requireNonNull(act);
        // Only offer the draft while the player is still available
        if (player.getIsSold() == null || player.getIsSold().intValue() <= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(act);
            String message = UiHelpers.newStringBuilderWith("Do you want to draft <b>").append(player.getPlayerName()).append("</b> into your team?").toString();
            // The flagged fromHtml overload exists only from Android N, so older devices use the
            // single-argument form to render the bold name.
            builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(message));
            builder.setTitle("Confirm!");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DraftConfirmListener(act, position, player));
            builder.setNegativeButton("", new DraftCancelListener(act));
            builder.create().show();
        }
    }
}
