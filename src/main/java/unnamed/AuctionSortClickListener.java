package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Applies the role picked in the dialog to the live auction board.
 */
public class AuctionSortClickListener implements DialogInterface.OnClickListener {
    public final AuctionDashboardActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked role index. For 0 to 4 the index is stored, the live board filtered by
        // that index and the dialog closed. Any other index changes nothing and leaves the dialog
        // open.
        switch (which){
            case 0:
                this.activity.selectedRoleIndex = 0;
                AuctionDashboardActivity.setLiveBoardAdapter(this.activity, this.activity.liveBids,0);
                dialog.dismiss();
                break;
            case 1:
                this.activity.selectedRoleIndex = 1;
                AuctionDashboardActivity.setLiveBoardAdapter(this.activity, this.activity.liveBids,1);
                dialog.dismiss();
                break;
            case 2:
                this.activity.selectedRoleIndex = 2;
                AuctionDashboardActivity.setLiveBoardAdapter(this.activity, this.activity.liveBids,2);
                dialog.dismiss();
                break;
            case 3:
                this.activity.selectedRoleIndex = 3;
                AuctionDashboardActivity.setLiveBoardAdapter(this.activity, this.activity.liveBids,3);
                dialog.dismiss();
                break;
            case 4:
                this.activity.selectedRoleIndex = 4;
                AuctionDashboardActivity.setLiveBoardAdapter(this.activity, this.activity.liveBids,4);
                dialog.dismiss();
                break;
        }
    }

    public AuctionSortClickListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }
}
