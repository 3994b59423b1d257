/*
 * Runs a wallet deposit screen. The amount and currency come from the launching intent or from
 * saved state. The user can pay through Razorpay, or through Paytm when the currency is INR, and
 * the outcome is shown in a status panel. A tap on a payment row sends a request through
 * FantasyApi2, and the reply goes to PaymentResponseCallback2 or PaymentResponseCallback.
 * startRazorpayCheckout and startPaytmPayment open each gateway with an order id or checksum.
 * Gateway results arrive in onPaymentSuccess, onPaymentError and the show methods. These swap the
 * add-wallet panel for the info panel, and most of them then call checkPaytmStatus. Every outcome
 * path ends in saveTransaction. That method reads the shared fields pcId, ppId and coins, which
 * onCreate fills.
 */
package com.solrerix.bigshot.activity_general.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.paytm.pgsdk.PaytmPGActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSettings2;
import unnamed.DisplayUtils;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.ConfigHolder;
import androidx.core.content.ContextCompat;
import unnamed.FantasyApi2;
import unnamed.FlagHolder;
import unnamed.JsonBuilder;
import unnamed.JsonResponse;
import unnamed.PaymentResponseCallback;
import unnamed.PaymentResponseCallback2;
import unnamed.PaymentUtils;
import unnamed.PaytmManager;
import unnamed.PaytmParams;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

/**
 * Implementing PaymentResultWithDataListener is what makes Razorpay's Checkout deliver its result
 * to onPaymentSuccess or onPaymentError on this activity.
 */
public class PaymentActivity extends BaseActivity4 implements ViewClickListener, AppSettings2, PaymentResultWithDataListener {
    public TextView addingAmountText;
    public ImageView statusImage;
    public LinearLayout addWalletLayout;
    public LinearLayout statusBackgroundLayout;
    public LinearLayout infoStatusLayout;
    public RelativeLayout paytmWalletLayout;
    public TextView moneyText;
    public TextView orderIdText;
    public TextView transactionText;
    public ProgressBar paytmProgress;
    /**
     * The four user fields are read from PrefsManager once, when the object is constructed. The
     * Razorpay prefill and the Paytm parameter map use them, so later changes to prefs do not
     * reach an open screen.
     */
    public String userId;
    public String userPhone;
    public String userEmail;
    public String fullName;
    /**
     * ppId, pcId and coins are copied from the intent or from saved state in onCreate. They are
     * only sent back to the backend in saveTransaction.
     */
    public int ppId;
    /**
     * Boxed, and unboxed by both onSaveInstanceState and saveTransaction. It therefore needs a
     * value, which onCreate sets only when extras or saved state exist, before either of those
     * runs.
     */
    public Double coins;
    public int pcId;
    public String currency;
    public TextView statusShortText;
    /**
     * Created in onCreate. The null check in onViewClick covers any click that arrives before
     * that.
     */
    public ProgressDialog progressDialog;
    public TextView headerText;

    /**
     * Passed to checkPaytmStatus by the show methods and reported as TransID after a Razorpay
     * result. It starts empty.
     */
    public String orderId;
    public String depositAmount;
    /**
     * Kept as the raw string from the intent. It is sent unchanged to both gateways' requests and
     * parsed as a double only for display.
     */
    public String txnAmount;




    /**
     * A companion view to paytmWalletLayout. onCreate always gives both the same visibility.
     */
    public View paytmView;

    public PaymentActivity() {
        this.userId = PrefsManager.getInstance().getString("user_id", "");
        this.userPhone = PrefsManager.getInstance().getString("user_phone", "");
        this.userEmail = PrefsManager.getInstance().getString("user_email", "");
        PrefsManager.getInstance().getString("user_team_name", "");
        this.fullName = PrefsManager.getInstance().getString("full_name", "");

        this.orderId = "";
        this.depositAmount = "0";
        this.txnAmount = "";


        // Defaults to USD, so the Paytm row stays hidden unless the intent or saved state supplies
        // INR.
        this.currency = "USD";
        this.pcId = 0;
    }

    /**
     * The return button and the header back icon both just close the screen. The two wallet rows
     * each start a backend request.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnPaymentReturn:
            case R.id.imgHeaderBack:
                finish();
                break;

            // This row starts the Razorpay flow. It shows the progress dialog and asks the backend
            // for an order, and PaymentResponseCallback2 receives the reply with this activity.
            case R.id.rlWalletPaymentCashFree:
                String value = txnAmount;
                // The dialog is shown only while the activity is not finishing, because showing a
                // dialog for a finishing activity can fail on a window token.
                if (!isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                // Each request builds a fresh API client from two stored prefs strings, which
                // become empty strings when absent.
                FantasyApi2 api2 = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
                PaymentActivity activity = this;

                // Sends the user id, the amount string, the currency and the stored Razorpay key
                // pair. The other literal arguments are passed exactly as written.
                api2.payWithRazorpay(PrefsManager.getInstance().getString("user_id", ""), value, "DA", "DA", "BS - Razorpay - Android", currency, "order_rcptid_11", "1", PrefsManager.getInstance().getString("someStringRZKEY", ""), PrefsManager.getInstance().getString("someStringRZSCR", ""), "MP", 1).enqueue(new PaymentResponseCallback2(activity));
                break;


            // Reachable only when onCreate left the Paytm row visible, that is, when the currency
            // is INR ignoring case.
            case R.id.rlWalletPaytm://For paytm payment gateway
                paytmProgress.setVisibility(View.VISIBLE);
                FantasyApi2 apiObject2 = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
                JSONObject jsonObjectPayment1 = new JSONObject();
                // The catch only logs. Whatever fields were already added are still sent by the
                // request below.
                try {
                    jsonObjectPayment1.put("MID", PrefsManager.getInstance().getString("someStringPTMMID", ""));
                    jsonObjectPayment1.put("CallbackURL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=#ORDERID#");
                    jsonObjectPayment1.put("CustID", PrefsManager.getInstance().getString("user_id", ""));
                    jsonObjectPayment1.put("MobileNO", PrefsManager.getInstance().getString("user_phone", ""));
                    jsonObjectPayment1.put("Email", PrefsManager.getInstance().getString("user_email", ""));
                    jsonObjectPayment1.put("TxnAmount", txnAmount);
                    jsonObjectPayment1.put("MerchantKey", PrefsManager.getInstance().getString("someStringPTMMKEY", ""));
                    jsonObjectPayment1.put("FromTran", "MP");
                    jsonObjectPayment1.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
                    jsonObjectPayment1.put("AppType", 1);
                    jsonObjectPayment1.put("PaymentProvider", "BS - Paytm - Android");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The JSON text is wrapped as a JsonResponse body. The reply goes to
                // PaymentResponseCallback, which holds this activity.
                apiObject2.generatePaytmChecksum((JsonResponse) new JsonBuilder().build(jsonObjectPayment1.toString())).enqueue(new PaymentResponseCallback(this));

                break;
        }
    }

    /**
     * Binds the views first, then restores values from saved state, then reads the intent extras.
     * Because the extras are read second, they win. For example, saved TxnAmount "50" and intent
     * TxnAmount "100" display 100. When extras exist but lack TxnAmount, txnAmount becomes null
     * and the amount labels keep whatever the saved-state branch wrote.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_payment);

        this.headerText = (TextView) findViewById(R.id.MatchHeader);
        this.headerText.setText(getString(R.string.payment));

        moneyText = (TextView) findViewById(R.id.txtPaymentMoney);
        orderIdText = (TextView) findViewById(R.id.txtPaymentOrderID);
        this.statusImage = (ImageView) findViewById(R.id.imgPaymentStatus);
        this.transactionText = (TextView) findViewById(R.id.txtPaymentTransaction);
        this.addingAmountText = (TextView) findViewById(R.id.txtAddingAmount);
        this.paytmProgress = (ProgressBar) findViewById(R.id.progressPaytm);
        this.infoStatusLayout = (LinearLayout) findViewById(R.id.llWalletInfoStatus);
        this.addWalletLayout = (LinearLayout) findViewById(R.id.llWalletAdd);
        this.statusBackgroundLayout = (LinearLayout) findViewById(R.id.llPaymentBg);
        this.statusShortText = (TextView) findViewById(R.id.txtPaymentStatusShort);
        this.paytmWalletLayout = (RelativeLayout) findViewById(R.id.rlWalletPaytm);
        this.paytmView = findViewById(R.id.viewPytm);


        // Created before any click can reach the Razorpay branch, which shows it.
        this.progressDialog = new ProgressDialog(this);
        if (savedInstanceState != null) {
            this.txnAmount = savedInstanceState.getString("TxnAmount");
            this.pcId = savedInstanceState.getInt("PCID");
            // getString without a default can leave currency null. The INR check below treats null
            // as not INR.
            this.currency = savedInstanceState.getString("CURRENCYTYPE");
            this.ppId = savedInstanceState.getInt("PPID");
            this.coins = Double.valueOf(savedInstanceState.getDouble("COINS"));
            if (this.txnAmount != null) {
                // Double.parseDouble throws NumberFormatException for non-numeric text such as "".
                // A numeric amount is formatted by DisplayUtils and followed by a space and the
                // currency code.
                this.moneyText.setText(DisplayUtils.formatDecimal(Double.parseDouble(this.txnAmount)).concat(" ").concat(this.currency));
                this.addingAmountText.setText(DisplayUtils.formatDecimal(Double.parseDouble(this.txnAmount)).concat(" ").concat(this.currency));

            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.txnAmount = extras.getString("TxnAmount");
            this.pcId = extras.getInt("PCID");
            // The default keeps the current currency (USD or the restored value) when the extra is
            // missing.
            this.currency = extras.getString("CURRENCYTYPE", this.currency);
            this.ppId = extras.getInt("PPID");
            this.coins = Double.valueOf(extras.getDouble("COINS"));
            if (this.txnAmount != null) {
                this.moneyText.setText(DisplayUtils.formatDecimal(Double.parseDouble(this.txnAmount)).concat(" ").concat(this.currency));
                this.addingAmountText.setText(DisplayUtils.formatDecimal(Double.parseDouble(this.txnAmount)).concat(" ").concat(this.currency));

            }
        }
        // The comparison ignores case, so "inr" and "INR" both show Paytm. A null currency or any
        // other code hides the row and its companion view.
        if (this.currency == null || !this.currency.equalsIgnoreCase("INR")) {
            this.paytmWalletLayout.setVisibility(View.GONE);
            this.paytmView.setVisibility(View.GONE);
        } else {
            this.paytmWalletLayout.setVisibility(View.VISIBLE);
            this.paytmView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Razorpay success. The panel turns green, shows the order id when PaymentData has one and
     * shows empty text otherwise, and the result is reported with status 1.
     */
    public void onPaymentSuccess(String razorPayId, PaymentData paymentData) {
        this.transactionText.setText(getString(R.string.trans_tag).concat(razorPayId));
        this.statusShortText.setText(getString(R.string.success));
        this.statusImage.setImageResource(R.drawable.sucess_icon);
        this.statusImage.setColorFilter(ContextCompat.getColor(this, R.color.green_1), PorterDuff.Mode.SRC_IN);
        this.statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_green);
        this.orderIdText.setText(paymentData.getOrderId() != null ? paymentData.getOrderId() : "");
        this.infoStatusLayout.setVisibility(View.VISIBLE);
        this.addWalletLayout.setVisibility(View.GONE);
        // Argument mapping: the orderId field goes to TransID and the Razorpay signature goes to
        // Respmsg. razorPayId goes both to PgTransID and to its own Paymentmode position, and the
        // bank name is empty.
        saveTransaction(this.depositAmount, this.orderId, this.currency, "", paymentData.getSignature(), "", "BS - Razorpay - Android", razorPayId, 1, "BS - Razorpay - Android");
    }

    /**
     * Razorpay error or cancel. The panel turns yellow with the gateway's message, the numeric
     * code is turned into text for Respcode, and the result is reported with status 0 and empty
     * ids.
     */
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        this.transactionText.setText(response);
        this.statusShortText.setText(getString(R.string.cancel));
        this.statusImage.setImageResource(R.drawable.warning_icon);
        this.statusImage.setColorFilter(ContextCompat.getColor(this, R.color.yellow_2), PorterDuff.Mode.SRC_IN);
        this.statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_yellow);
        this.orderIdText.setText("");
        this.infoStatusLayout.setVisibility(View.VISIBLE);
        this.addWalletLayout.setVisibility(View.GONE);
        saveTransaction(this.depositAmount, "", this.currency, UiHelpers.concatIntString(code, ""), response, "", "BS - Razorpay - Android", "", 0, "BS - Razorpay - Android");
    }

    /**
     * Stores the same five keys that onCreate restores. The restore happens before the extras are
     * read, so a relaunch intent still overrides these values.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("TxnAmount", this.txnAmount);
        outState.putInt("PCID", this.pcId);
        outState.putString("CURRENCYTYPE", this.currency);
        outState.putInt("PPID", this.ppId);
        outState.putDouble("COINS", this.coins.doubleValue());
    }

    /**
     * Builds the Checkout options with the name, order id, currency, amount string and a prefill
     * of email and phone. If building or opening throws, the error is only logged and the
     * add-wallet panel stays on screen.
     */
    public void startRazorpayCheckout(String orderId, String amount) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(PrefsManager.getInstance().getString("someStringRZKEY", ""));
        checkout.setImage(R.mipmap.cw_logo);
        try {
            JSONObject options = new JSONObject();
            options.put("name", this.fullName);
            options.put("description", "Deposit to Bigshot");
            options.put("order_id", orderId);
            options.put("currency", this.currency);
            options.put("amount", amount);
            JSONObject options2 = new JSONObject();
            options2.put("email", this.userEmail);
            options2.put("contact", this.userPhone);
            options.put("prefill", options2);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("razorpay error", "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Chooses the message by exception type. An IOException such as UnknownHostException gets the
     * connectivity message. A SocketTimeoutException is also an IOException but is excluded, so it
     * gets the generic message, as do all non-IO errors.
     */
    public static void showErrorToast(PaymentActivity activity, Throwable t) {
        if ((t instanceof IOException) && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Builds the Paytm parameter map from prefs, user fields and the backend's checksum, order id
     * and callback URL. It stores the map on the PaytmManager singleton and then launches
     * PaytmPGActivity, but only when the network is available and the manager has no started
     * transaction.
     */
    public static void startPaytmPayment(PaymentActivity activity, String checkSum, String orderId, String callBackUrl, String txnAmount) {
        PaytmManager paytmManager = PaytmManager.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("MID", PrefsManager.getInstance().getString("someStringPTMMID", ""));
        map.put("CHANNEL_ID", "WEB");
        map.put("WEBSITE", "WEBSTAGING");
        map.put("CALLBACK_URL", callBackUrl);
        map.put("CUST_ID", activity.userId);
        map.put("MOBILE_NO", activity.userPhone);
        map.put("EMAIL", activity.userEmail);

        map.put("ORDER_ID", orderId);
        map.put("TXN_AMOUNT", txnAmount);

        map.put("INDUSTRY_TYPE_ID", "Retail");
        map.put("CHECKSUMHASH", checkSum);
        PaytmParams paytmParams = new PaytmParams(map);
        // The params and the mid and orderId derived from them are written under the manager's
        // monitor, so code that synchronizes on it sees all three together.
        synchronized (paytmManager) {
            paytmManager.params = paytmParams;
            if (paytmManager.params.paramMap != null) {
                paytmManager.mid = paytmManager.params.paramMap.get("MID");
                paytmManager.orderId = paytmManager.params.paramMap.get("ORDER_ID");
            }
        }
        synchronized (paytmManager) {
            try {
                ApplicationInfo info = null;
                try {
                    info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // treated as a non-debuggable build
                }
                // Records whether the app's FLAG_DEBUGGABLE bit is set. The value is false when
                // the package info could not be read.
                FlagHolder.initialized = info != null && (info.flags &= ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                if (PaymentUtils.isNetworkAvailable(activity)) {
                    // A params object whose map is null or empty is reported through
                    // showCancelled, which also starts a status check for the orderId field.
                    if (paytmManager.params != null && (paytmManager.params.paramMap == null || paytmManager.params.paramMap.size() <= 0)) {
                        activity.showCancelled("Invalid Params passed", null);
                    } else {
                        // only one transaction is started at a time
                        if (!paytmManager.started) {
                            // Every map entry is copied into a Bundle that travels as the
                            // "Parameters" extra, next to mid and orderId as separate extras.
                            Bundle bundle = new Bundle();
                            if (paytmManager.params != null) {
                                for (Map.Entry<String, String> entry : paytmManager.params.paramMap.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    PaymentUtils.log();
                                    bundle.putString(entry.getKey(), entry.getValue());
                                }
                            }
                            PaymentUtils.log();
                            Intent intent = new Intent(activity, PaytmPGActivity.class);
                            intent.putExtra("mid", paytmManager.mid);
                            intent.putExtra("orderId", paytmManager.orderId);
                            intent.putExtra("Parameters", bundle);
                            intent.putExtra("HIDE_HEADER", true);
                            intent.putExtra("SEND_ALL_CHECKSUM_RESPONSE_PARAMETERS_TO_PG_SERVER", true);
                            // started is set before the launch, so a second call while it is true
                            // skips the launch. The activity is kept as the manager's callback and
                            // in ConfigHolder.
                            paytmManager.started = true;
                            paytmManager.callback = activity;
                            ConfigHolder.getInstance().settings = activity;
                            activity.startActivity(intent);
                        }
                        PaymentUtils.log();
                    }
                } else {
                    // With no network, the manager is reset and the red network panel is shown.
                    // That path does not call checkPaytmStatus.
                    paytmManager.reset();
                    activity.showNetworkError();
                }
            } catch (Exception e) {
                // Any exception in the launch path also resets the manager and is logged, with no
                // change to the UI.
                paytmManager.reset();
                PaymentUtils.logException(e);
            }
        }
    }

    /**
     * Asks the backend for the Paytm status of orderId and maps the reply onto the status panel.
     * Each paid, failed or other result is then reported through saveTransaction.
     */
    public final void checkPaytmStatus(String orderId) {

        this.paytmProgress.setVisibility(View.VISIBLE);
        FantasyApi2 apiObject2 = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        JSONObject jsonObjectPayment1 = new JSONObject();
        try {
            jsonObjectPayment1.put("TransactionURL", "https://securegw.paytm.in/order/status");
            jsonObjectPayment1.put("MerchantMid", PrefsManager.getInstance().getString("someStringPTMMID", ""));
            jsonObjectPayment1.put("MerchantKey", PrefsManager.getInstance().getString("someStringPTMMKEY", ""));
            jsonObjectPayment1.put("OrderId", orderId);
            jsonObjectPayment1.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            jsonObjectPayment1.put("AppType", 1);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        apiObject2.getPaytmOrderStatus((JsonResponse) new JsonBuilder().build(jsonObjectPayment1.toString())).enqueue(new ApiCallback<JsonResponse>() {


            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                // An unsuccessful HTTP reply or an empty body shows only a toast. The panels stay
                // as they were.
                if (!response.isSuccessful() || response.body == null) {

                    ToastUtils.show("Transaction Error", getResources().getColor(R.color.red));


                } else {
                    try {
                        // The body is JSON in which "result" and then "Data" are themselves JSON
                        // text, so each level is parsed again from getString. An example is
                        // {"status":"OK","result":"{\"Data\":\"{...}\"}"}.
                        JSONObject statusObject = new JSONObject(response.body.toString());
                        if (statusObject.getString("status").equalsIgnoreCase("OK")) {
                            JSONObject resultObject = new JSONObject(statusObject.getString("result"));
                            JSONObject dataObject = new JSONObject(resultObject.getString("Data"));
                            // getString throws if any of these six keys is missing. The catch
                            // below turns that into a toast before any panel changes. These locals
                            // shadow the orderId and txnAmount fields, so the gateway's values are
                            // what get reported.
                            String transId = dataObject.getString("TXNID");
                            String status = dataObject.getString("STATUS");
                            String orderId = dataObject.getString("ORDERID");
                            String txnAmount = dataObject.getString("TXNAMOUNT");
                            String respCode = dataObject.getString("RESPCODE");
                            String respMsg = dataObject.getString("RESPMSG");

                            infoStatusLayout.setVisibility(View.VISIBLE);
                            addWalletLayout.setVisibility(View.GONE);
                            String bankName;

                            // TXN_SUCCESS is reported with status 1 and the optional bank name.
                            // TXN_FAILURE and every other status string get the same red panel and
                            // status 0.
                            if (status.equalsIgnoreCase("TXN_SUCCESS")) {
                                bankName = dataObject.optString("BANKNAME", "");
                                transactionText.setText(getString(R.string.trans_tag).concat(transId));
                                statusShortText.setText(getString(R.string.success));
                                statusImage.setImageResource(R.drawable.sucess_icon);
                                statusImage.setColorFilter(ContextCompat.getColor(PaymentActivity.this, R.color.green_1), PorterDuff.Mode.SRC_IN);
                                statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_green);
                                orderIdText.setText(getString(R.string.order_tag).concat(orderId));
                                // The currency is sent empty here, and the amount is Paytm's
                                // TXNAMOUNT rather than the amount this screen was opened with.
                                saveTransaction(txnAmount, orderId, "", respCode, respMsg, bankName, "CW - Paytm - Android", transId, 1, "CW - Paytm - Android");
                            } else if (status.equalsIgnoreCase("TXN_FAILURE")) {
                                transactionText.setText(respMsg);
                                statusShortText.setText(getString(R.string.fail));
                                statusImage.setImageResource(R.drawable.error_icon);
                                statusImage.setColorFilter(ContextCompat.getColor(PaymentActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);
                                statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
                                orderIdText.setText(getString(R.string.order_tag).concat(orderId));
                                saveTransaction(txnAmount, orderId, "", respCode, respMsg, "", "CW - Paytm - Android", transId, 0, "CW - Paytm - Android");
                            } else {
                                transactionText.setText(respMsg);
                                statusShortText.setText(getString(R.string.fail));
                                statusImage.setImageResource(R.drawable.error_icon);
                                statusImage.setColorFilter(ContextCompat.getColor(PaymentActivity.this, R.color.red), PorterDuff.Mode.SRC_IN);
                                statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
                                orderIdText.setText(getString(R.string.order_tag).concat(orderId));
                                saveTransaction(txnAmount, orderId, "", respCode, respMsg, "", "CW - Paytm - Android", transId, 0, "CW - Paytm - Android");
                            }
                        } else {
                            // When the top-level status is not OK, the backend's message is
                            // toasted. A missing message key falls into the JSONException toast.
                            ToastUtils.show(statusObject.getString("message"), getResources().getColor(R.color.red));
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        ToastUtils.show("Transaction Error", getResources().getColor(R.color.red));
                    }
                }
                // Runs after every success-path branch, including caught JSON errors, so the
                // spinner never stays visible after a response.
                paytmProgress.setVisibility(View.GONE);
            }

            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                paytmProgress.setVisibility(View.GONE);
                showErrorToast(PaymentActivity.this, t);
            }
        });
    }

    /**
     * Shows a yellow cancelled panel with the given text. It then checks the order's real status
     * using the orderId field, not anything from the response bundle.
     */
    public void showCancelled(String transactionResponse, Bundle inResponse) {
        transactionText.setText(transactionResponse);
        statusShortText.setText(getString(R.string.cancel));
        statusImage.setImageResource(R.drawable.warning_icon);
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.yellow_3), PorterDuff.Mode.SRC_IN);
        statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_yellow);
        orderIdText.setText("");
        infoStatusLayout.setVisibility(View.VISIBLE);
        addWalletLayout.setVisibility(View.GONE);
        checkPaytmStatus(orderId);
    }

    /**
     * A red panel with the stored network-error text. Unlike the other show methods, it does not
     * call checkPaytmStatus.
     */
    public void showNetworkError() {
        transactionText.setText(getString(R.string.network_error));
        statusShortText.setText(getString(R.string.error));
        statusImage.setImageResource(R.drawable.error_icon);
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
        statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
        orderIdText.setText("");
        infoStatusLayout.setVisibility(View.VISIBLE);
        addWalletLayout.setVisibility(View.GONE);
    }

    /**
     * A red error panel with the given text, followed by a status check for the orderId field.
     */
    public void showErrorMessage(String transactionResponse) {
        transactionText.setText(transactionResponse);
        statusShortText.setText(getString(R.string.error));
        statusImage.setImageResource(R.drawable.error_icon);
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
        statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
        orderIdText.setText("");
        infoStatusLayout.setVisibility(View.VISIBLE);
        addWalletLayout.setVisibility(View.GONE);
        checkPaytmStatus(orderId);
    }

    /**
     * Same red panel and status check as showErrorMessage, with the text taken from value.
     */
    public void showPaymentError(String value) {
        transactionText.setText(value);
        statusShortText.setText(getString(R.string.error));
        statusImage.setImageResource(R.drawable.error_icon);
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
        statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
        orderIdText.setText("");
        infoStatusLayout.setVisibility(View.VISIBLE);
        addWalletLayout.setVisibility(View.GONE);
        checkPaytmStatus(orderId);
    }

    /**
     * Only the error message is shown. The code and raw response are not displayed, and the status
     * check for the orderId field still follows.
     */
    public void showFailure(int inErrorCode, String inErrorMessage, String inResponse) {
        transactionText.setText(inErrorMessage);
        statusShortText.setText(getString(R.string.error));
        statusImage.setImageResource(R.drawable.error_icon);
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
        statusBackgroundLayout.setBackgroundResource(R.drawable.rounded_border_red);
        orderIdText.setText("");
        infoStatusLayout.setVisibility(View.VISIBLE);
        addWalletLayout.setVisibility(View.GONE);
        checkPaytmStatus(orderId);
    }

    /**
     * Shows a loader, posts one transaction record to the backend through addCash, and hides the
     * loader when the call finishes. The record takes checksumHash as PgTransID, transactionId as
     * TransID, and status as TransStatus, which callers set to 1 for success and 0 otherwise.
     */
    public final void saveTransaction(String depositAmount, String transactionId, String currency, String respSuccess, String respMessage, String respBankName, String paymentMethod, String checksumHash, int status, String paymentProvider) {

        // A new dialog is built and stored in ToastUtils.dialog only when getLoader reports
        // nothing showing. A loader that is already visible is left in place.
        if (!ToastUtils.getLoader().isShowing()) {
            ToastUtils.getLoader().dismiss();

            try {
                ToastUtils.dialog = new Dialog(this, R.style.DialogTheme1);
                LayoutInflater li = LayoutInflater.from(this);
                View dialogView = li.inflate(R.layout.cw_dialog_progress_custom, null);
                // The loader can be dismissed by back or by an outside touch, so the user may
                // close it before addCash answers.
                ToastUtils.dialog.setCancelable(true);
                ToastUtils.dialog.setCanceledOnTouchOutside(true);
                ToastUtils.dialog.setContentView(dialogView);
                ToastUtils.dialog.show();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObjectPayment = new JSONObject();
        FantasyApi2 call = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        try {
            jsonObjectPayment.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            jsonObjectPayment.put("DepositAmt", depositAmount);
            jsonObjectPayment.put("PCID", pcId);
            jsonObjectPayment.put("TransID", transactionId);
            jsonObjectPayment.put("Currency", currency);
            jsonObjectPayment.put("Respcode", respSuccess);
            jsonObjectPayment.put("Respmsg", respMessage);
            jsonObjectPayment.put("Bankname", respBankName);
            jsonObjectPayment.put("Paymentmode", paymentMethod);
            jsonObjectPayment.put("Binnumber", "");
            jsonObjectPayment.put("CardLastNums ", "");
            jsonObjectPayment.put("PgTransID", checksumHash);
            jsonObjectPayment.put("PaymentProvider", paymentProvider);
            jsonObjectPayment.put("TransStatus", status);
            jsonObjectPayment.put("PPID", ppId);
            // coins is truncated, not rounded, and sent as text. For example, 12.9 is sent as
            // "12".
            jsonObjectPayment.put("Coins", String.valueOf(coins.intValue()));
            jsonObjectPayment.put("AppType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The record is wrapped as a JsonResponse body, in the same way as the checksum and status
        // requests.
        JsonResponse response = (JsonResponse) new JsonBuilder().build(jsonObjectPayment.toString());
        call.addCash(response).enqueue(new ApiCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                // The reply body is not read. Success only hides the loader, and the status panel
                // already shows the gateway result.
                if (ToastUtils.getLoader().isShowing()) ToastUtils.getLoader().dismiss();


            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                // On failure the loader is hidden and showErrorToast picks the connectivity or
                // generic message.
                if (ToastUtils.getLoader().isShowing()) ToastUtils.getLoader().dismiss();

                showErrorToast(PaymentActivity.this, t);

            }
        });
    }
}
