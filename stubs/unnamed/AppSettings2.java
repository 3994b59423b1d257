package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Paytm payment SDK's transaction callback (a billing service, not rebuilt
 * here), under the name the app's code uses: the screen that starts a Paytm payment implements it
 * and hears how the transaction ended.
 */
public interface AppSettings2 {
    void showCancelled(String transactionResponse, Bundle inResponse);

    void showNetworkError();

    void showErrorMessage(String transactionResponse);

    void showPaymentError(String value);

    void showFailure(int inErrorCode, String inErrorMessage, String inResponse);
}
