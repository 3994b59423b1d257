/*
 * Shows the coin shop: it displays the cached wallet balance, asks the server for purchase plans
 * when created and for landing-screen data on every resume, and hands each reply to a callback
 * that receives this activity. A purchase opens PaymentActivity in one of two ways. openPayment,
 * called through the grid adapter's offer listener, builds the extras from a PurchaseResponse. The
 * offer button builds them from the public txnAmount, currencyType, ppId and coins fields. Both
 * send the same four extras: TxnAmount, CURRENCYTYPE, PPID and COINS.
 */
package com.solrerix.bigshot.activity_general;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import unnamed.BaseActivity4;
import unnamed.ApiClient3;
import unnamed.GridAdapter;
import unnamed.PrefsManager;
import unnamed.PurchaseResponse;
import unnamed.ShopProductCallback;
import unnamed.ShopRefreshCallback;
import unnamed.ToastUtils;
import unnamed.DisplayUtils;
import unnamed.ViewClickListener;

public class ShopActivity extends BaseActivity4 implements ViewClickListener, GridAdapter.OfferListener {

    public static final int DEFAULT_VALUE = 0;
    public TextView headerText,totalCoinsText,dayOfferText,coinFridayText;
    public ProgressDialog progressDialog;
    public LinearLayout fridayOfferLayout;
    public RecyclerView shopRecycler;
    public Button offerButton;
    /**
     * Both strings start empty, so the offer button does nothing until each of them holds text.
     */
    public String txnAmount = "",currencyType = "";
    public int ppId;
    public Double coins;

    /**
     * Picks the toast by error type. Any non-IO error, and any socket timeout, gets the generic
     * message. Every other IOException gets the connection hint. A SocketTimeoutException is
     * itself an IOException, so the second test is what keeps timeouts on the generic message.
     */
    public static void showError(ShopActivity shopActivity, Throwable th) {
        if (!(th instanceof IOException) || (th instanceof SocketTimeoutException)) {
            ToastUtils.show("Oops something went wrong", shopActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Please check your internet connection..", shopActivity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_shop);

        headerText = findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.shop));
        progressDialog = new ProgressDialog(this);

        totalCoinsText = findViewById(R.id.txtTotalCoins);
        totalCoinsText = findViewById(R.id.txtTotalCoins);
        fridayOfferLayout = findViewById(R.id.llFridayOffer);
        coinFridayText = findViewById(R.id.txtCoinFriday);
        shopRecycler = findViewById(R.id.recyclerShop);
        offerButton = findViewById(R.id.btnOfferShop);
        dayOfferText = findViewById(R.id.txtDayOffer);

        progressDialog = new ProgressDialog(this);

        // Checks the third bottom-navigation item only when the home screen's static navigation
        // exists, which avoids a null dereference when it does not.
        if (HomeActivity.bottomNavigation != null) {
            HomeActivity.bottomNavigation.getMenu().getItem(2).setChecked(true);
        }
        // Shows the balance cached under user_total_wallet_amt, or 0.00 if nothing is stored,
        // before any reply arrives. SpinWheelActivity writes this same key.
        totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.00)));
        if (!isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Requests the purchase plans using the stored credential strings and user id.
        // ShopProductCallback gets this activity so it can act on the reply.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getPurchasePlan(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ShopProductCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first opening sends both the plan
        // request and this landing-screen request. Every later return to the screen refreshes
        // again.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ShopRefreshCallback(this));
    }

    @Override
    public void openPayment(PurchaseResponse purchaseResponse) {
        // The amount is cut to its integer part before it becomes a string, so 49.99 is sent as
        // "49". ppId and coins pass through unchanged.
        startActivity(new Intent(ShopActivity.this, PaymentActivity.class).putExtra("TxnAmount",
                String.valueOf(purchaseResponse.getAmount().intValue())).putExtra("CURRENCYTYPE",
                purchaseResponse.getCurrencyType()).putExtra("PPID", purchaseResponse.getPpId()).putExtra("COINS",
                purchaseResponse.getCoins()));

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.imgHeaderBack:
                finish();
                break;

            case R.id.btnOfferShop:
                if (!txnAmount.isEmpty() && !currencyType.isEmpty()) {
                    Intent intent = new Intent(ShopActivity.this, PaymentActivity.class);
                    intent.putExtra("TxnAmount", txnAmount);
                    intent.putExtra("CURRENCYTYPE", currencyType);
                    intent.putExtra("PPID", ppId);
                    intent.putExtra("COINS", coins);
                    startActivity(intent);
                }
                break;

        }
    }
}
