/*
 * Handles the joining-buy response for an AuctionSeriesFragment2, first dismissing the fragment's
 * progress dialog in both callbacks. On status "OK" it shows a popup listing the result rows in
 * two columns. On any other status it toasts the server's message, and with no body it toasts "No
 * records.". Failures go to the fragment's showError.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrerix.bigshot.R;

import java.util.List;
import java.util.Objects;

public class JoiningBuyCallback implements ApiCallback<ApiResponse17> {
    public final AuctionSeriesFragment2 owner;

    @Override
    public void onResponse(ApiCall<ApiResponse17> call, ApiResponse9<ApiResponse17> response) {
        ApiResponse17 joiningBuyResponse = response.body;
        ProgressDialog progressDialog = this.owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (joiningBuyResponse != null) {
            if ("OK".equals(joiningBuyResponse.getStatus())) {
                AuctionSeriesFragment2 fragment = this.owner;
                List<ApiResponse17> joiningResult = joiningBuyResponse.getResult();
                // The layout is inflated with no parent because setView then makes it the dialog's
                // content.
                View dialogView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_row_joining_buy_dialog, null);
                AlertDialog.Builder alert1 = new AlertDialog.Builder(fragment.activity);
                alert1.setView(dialogView);
                LinearLayout lnLeft = (LinearLayout) dialogView.findViewById(R.id.lnJoiningBuy1);
                LinearLayout lnRight = (LinearLayout) dialogView.findViewById(R.id.lnJoiningBuy2);
                ImageView imgPopupClose = (ImageView) dialogView.findViewById(R.id.imgPopupClose);
                // Even rows go to the left column, odd rows to the right one
                for(int i=0;i<joiningResult.size();i++)
                {
                    // With five rows, indexes 0, 2 and 4 fill lnLeft and 1 and 3 fill lnRight. The
                    // full list and the index are passed, so addLeaderboardRow picks the row
                    // itself.
                    if(i%2==0)
                    {
                        fragment.addLeaderboardRow(lnLeft, i,joiningResult);
                    }
                    else
                    {
                        fragment.addLeaderboardRow(lnRight, i,joiningResult);
                    }
                }


                AlertDialog dialog = alert1.create();
                // requireNonNull throws if the dialog has no window. The window stays transparent, so
                // only the inflated layout's own background is visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The close listener is attached after create(), since it needs the AlertDialog
                // instance to dismiss.
                imgPopupClose.setOnClickListener(new DialogDismissListener3(fragment, dialog));
                dialog.show();
                // Returning here keeps the success path from falling through to the error toasts
                // below.
                return;
            }
            ToastUtils.show(joiningBuyResponse.getMessage(), this.owner.getResources().getColor(R.color.red));
            return;
        }
        ToastUtils.show("No records.", this.owner.getResources().getColor(R.color.red));
    }

    @Override
    public void onFailure(ApiCall<ApiResponse17> call, Throwable th) {
        ProgressDialog progressDialog = this.owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The progress dialog is dismissed before the error is shown, the same as in onResponse.
        AuctionSeriesFragment2.showError(this.owner, th);
    }

    /**
     * The owner supplies the progress dialog, the activity for inflation, the resources for toast
     * colours and the row-building method.
     */
    public JoiningBuyCallback(AuctionSeriesFragment2 auctionSeriesFragment2) {
        this.owner = auctionSeriesFragment2;
    }
}
