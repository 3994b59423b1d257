/*
 * Dialog listener that keeps nothing and does nothing when the dialog reports a result.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;

/**
 * Listener that ignores the dialog result.
 */
public class DialogResultListener implements ConfirmDialog.ConfirmDialogListener {
    /**
     * The activity argument is accepted but not stored.
     */
    public DialogResultListener(AuctionPlayersPointActivity auctionPlayersPointActivity) {
    }

    @Override
    public void onExpansionChanged(ConfirmDialog confirmDialog, boolean result) {

    }
}
