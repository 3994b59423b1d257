/*
 * Handles the reply to a join-buy request made by ContestFragment2. It first dismisses the
 * fragment's progress dialog. An OK status shows a dialog that lays the returned entries out in
 * two columns through the fragment's addBuyRow. Any other status shows the server message in a red
 * toast, and a null body shows a no-records toast. A failure is passed to the fragment's shared
 * error handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrerix.bigshot.R;

import java.util.List;
import java.util.Objects;

public class JoinBuyCallback implements ApiCallback<ApiResponse17> {
    public final ContestFragment2 owner;

    public JoinBuyCallback(ContestFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse17> apiCall, ApiResponse9<ApiResponse17> response) {
        ApiResponse17 result = response.body;
        // The dialog is dismissed before any branch, so it closes on success, on a server error
        // and on a null body alike.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (result != null) {
            if ("OK".equals(result.getStatus())) {
                ContestFragment2 fragment = owner;
                List<ApiResponse17> userBonus = result.getResult();
                View view = LayoutInflater.from(owner.activity).inflate(R.layout.cw_row_joining_buy_dialog, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner.activity);
                alertDialog.setView(view);
                LinearLayout lnJoiningBuy1 = view.findViewById(R.id.lnJoiningBuy1);
                LinearLayout lnJoiningBuy2 = view.findViewById(R.id.lnJoiningBuy2);
                ImageView imgAlertClose = view.findViewById(R.id.imgPopupClose);
                // Entries alternate between the columns by index parity. With five entries,
                // indexes 0, 2 and 4 go to lnJoiningBuy1 and indexes 1 and 3 go to lnJoiningBuy2.
                for (int i = 0; i < userBonus.size(); i++) {
                    if (i % 2 == 0) {
                        fragment.addBuyRow(lnJoiningBuy1, i, userBonus);
                    } else {
                        fragment.addBuyRow(lnJoiningBuy2, i, userBonus);
                    }
                }
                AlertDialog ad = alertDialog.create();
                // requireNonNull throws if the created dialog has no window. The transparent
                // background lets the inflated layout's own shape show.
                Objects.requireNonNull(ad.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The close listener needs the dialog instance, so it can only be attached after
                // create().
                imgAlertClose.setOnClickListener(new DismissOnClickListener3(owner, ad));
                ad.show();
            } else {
                ToastUtils.show(result.getMessage(), owner.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.", owner.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse17> apiCall, Throwable throwable) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // The fragment's static helper chooses the error message from the throwable.
        ContestFragment2.showError(owner, throwable);
    }
}
