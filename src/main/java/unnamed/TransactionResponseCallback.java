/*
 * Loads the user's transactions into TransactionActivity. The progress bar is hidden on every
 * outcome. A non-empty OK result is stored in activity.transactions and bound through a
 * TransactionListAdapter. Any other reply hides the list and shows the empty text, and failed
 * calls show a red toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.TransactionActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Fills the transactions list, or shows its empty text when the server has none. */
public class TransactionResponseCallback implements ApiCallback<NewUserTransactionResponse> {
    public final TransactionActivity activity;

    public TransactionResponseCallback(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<NewUserTransactionResponse> call, ApiResponse9<NewUserTransactionResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        NewUserTransactionResponse body = response.body;
        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null && body.getResult().size() > 0) {
            activity.transactions = body.getResult();
            activity.emptyText.setVisibility(View.GONE);
            activity.transactionsRecycler.setVisibility(View.VISIBLE);
            // A null host is not a TransactionDetailsActivity, so the adapter hides each row's
            // accept button. Whether taps open the details screen depends on the activity being a
            // ResponseListenerHolder.ResponseListener.
            activity.transactionsRecycler.setAdapter(new TransactionListAdapter(activity, activity.transactions, null));
        } else {
            activity.transactionsRecycler.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiCall<NewUserTransactionResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        // A connection IOException gets the internet message, while a timeout, though also an
        // IOException, gets the generic one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }
}
