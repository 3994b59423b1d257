package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Applies the sort option picked in a dialog to the auction player list.
 */
public class AuctionSortClickListener implements DialogInterface.OnClickListener {
    public final AuctionDashboardActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked item index. For 0 to 4 the index is stored, the list re-sorted with
        // that index and the dialog closed. Any other index changes nothing and leaves the dialog
        // open.
        switch (which){
            case 0:
                this.activity.selectedSortIndex = 0;
                AuctionDashboardActivity.sortPlayers(this.activity, this.activity.playerList,0);
                dialog.dismiss();
                break;
            case 1:
                this.activity.selectedSortIndex = 1;
                AuctionDashboardActivity.sortPlayers(this.activity, this.activity.playerList,1);
                dialog.dismiss();
                break;
            case 2:
                this.activity.selectedSortIndex = 2;
                AuctionDashboardActivity.sortPlayers(this.activity, this.activity.playerList,2);
                dialog.dismiss();
                break;
            case 3:
                this.activity.selectedSortIndex = 3;
                AuctionDashboardActivity.sortPlayers(this.activity, this.activity.playerList,3);
                dialog.dismiss();
                break;
            case 4:
                this.activity.selectedSortIndex = 4;
                AuctionDashboardActivity.sortPlayers(this.activity, this.activity.playerList,4);
                dialog.dismiss();
                break;
        }
    }

    public AuctionSortClickListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }
}
