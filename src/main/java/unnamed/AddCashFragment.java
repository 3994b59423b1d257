/*
 * Add-cash screen hosted by WalletActivity: it shows the first account's total and deposited
 * balances, lets the user fill an amount with preset buttons or by typing, and routes every click
 * through onViewClick. The add-cash and apply-promo clicks apply the same amount checks. After
 * that, add-cash opens PaymentActivity and apply-promo asks the server for available promo codes.
 * The promo requests run asynchronously: requestPromoCodeValidation and submitPromoCode show the
 * shared progressDialog and hand the reply to callbacks that receive this fragment.
 * paymentCategoryId is sent as PCID with the payment and is reset to 0 when the promo is cleared.
 * onCreate must run before onCreateView, since the view code reads walletActivity.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.WalletActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public class AddCashFragment extends Fragment implements ViewClickListener {
    public View rootView;
    public WalletActivity walletActivity;
    public TextView totalBalanceText;
    public TextView depositedBalanceText;
    public Button amount50Button;
    public Button amount100Button;
    public Button amount250Button;
    public EditText amountInput;
    public TextView applyPromoText;
    public LinearLayout promoAppliedContainer;
    public TextView promoStatusText;
    public TextView appliedCodeStatusText;
    /**
     * Balances passed in by the one-argument constructor; only the first entry is read, so a
     * non-null list needs at least one element.
     */
    public List<ContestUserAccount> balanceItems;
    public ProgressDialog progressDialog;
    public LinearLayout amountContainer;
    /**
     * Sent as PCID when PaymentActivity is started; the clear-promo click sets it back to 0.
     */
    public int paymentCategoryId = 0;

    public AddCashFragment(List<ContestUserAccount> userAccounts) {
        balanceItems = userAccounts;
    }

    /**
     * Leaves balanceItems null, so onCreateView skips filling the balance texts.
     */
    public AddCashFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a WalletActivity, and every later
        // method relies on this field being set here.
        this.walletActivity = (WalletActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_add_cash, container, false);
        this.rootView = view;
        WalletActivity.headerView.setText(walletActivity.getResources().getString(R.string.add_cash));
        this.totalBalanceText = (TextView) this.rootView.findViewById(R.id.txtTotalBalance);
        this.depositedBalanceText = (TextView) this.rootView.findViewById(R.id.txtDepositedBalance);
        Button addCashButton = (Button) this.rootView.findViewById(R.id.btnAddCash);
        this.amount50Button = (Button) this.rootView.findViewById(R.id.btn50);
        this.amount100Button = (Button) this.rootView.findViewById(R.id.btn100);
        this.amount250Button = (Button) this.rootView.findViewById(R.id.btn250);
        this.amountInput = (EditText) this.rootView.findViewById(R.id.edAddMoney);
        this.amountContainer = (LinearLayout) this.rootView.findViewById(R.id.llAddCashAmount);
        this.applyPromoText = (TextView) this.rootView.findViewById(R.id.txtApplyPromoCode);
        this.promoAppliedContainer = (LinearLayout) this.rootView.findViewById(R.id.llViewApplyPromoCode);
        this.promoStatusText = (TextView) this.rootView.findViewById(R.id.txtViewApplyPromoCode);
        ImageView clearPromoIcon = (ImageView) this.rootView.findViewById(R.id.imgClearPromocode);
        this.appliedCodeStatusText = (TextView) this.rootView.findViewById(R.id.txtAppliedCodeStatus);
        // One dialog per view, shared by both promo requests; this class only shows it and never
        // dismisses it.
        this.progressDialog = new ProgressDialog(this.walletActivity);

        // Re-created by the framework, it has no balances; WalletActivity shows the wallet page in its place.
        if (this.balanceItems != null) {
            this.totalBalanceText.setText(walletActivity.getResources().getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(this.balanceItems.get(0).getTotalAmount())));
            this.depositedBalanceText.setText(walletActivity.getResources().getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(this.balanceItems.get(0).getDepositAmount())));
        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // headerView is a static view on WalletActivity, so the title is set again on every resume
        // as well as in onCreateView.
        WalletActivity.headerView.setText(this.walletActivity.getResources().getString(R.string.add_cash));
    }

    @Override
    public void onViewClick(View v) {
        // Dispatches by view id; clicks from ids that are not listed fall to default and are
        // ignored.
        switch (v.getId()) {
            case R.id.btn100:
                this.amountInput.setText("200");
                return;
            case R.id.btn250:
                this.amountInput.setText("300");
                return;
            case R.id.btn50:
                this.amountInput.setText("100");
                return;
            case R.id.btnAddCash:
                DisplayUtils.hideKeyboard(this.walletActivity, this.amountInput);
                // The checks run in order (empty input, value not above 0, value above 25000), and
                // each one shows a toast and stops. For example, "0" is rejected as below the
                // minimum, "25000" passes and "25000.5" is rejected. "NaN" fails the second check
                // because NaN > 0 is false.
                if (UiHelpers.isEditTextEmpty(this.amountInput)) {
                    ToastUtils.show("Enter Amount");
                    return;
                } else if (!(Float.parseFloat(this.amountInput.getText().toString()) > 0.0f)) {
                    ToastUtils.show("You can topup a minimun of ₹1");
                    return;
                } else if (Float.parseFloat(this.amountInput.getText().toString()) > 25000.0f) {
                    ToastUtils.show("Maximum deposit limit is ₹25000");
                    return;
                } else {
                    // onBackPressed runs before startActivity. The typed text is passed unchanged
                    // under TxnAmount, not the parsed float.
                    this.walletActivity.onBackPressed();
                    startActivity(new Intent(this.walletActivity, PaymentActivity.class).putExtra("TxnAmount", this.amountInput.getText().toString()).putExtra("PCID", this.paymentCategoryId).putExtra("CURRENCYTYPE", "INR"));
                    return;
                }
            case R.id.imgClearPromocode:
                // Undoes the promo-applied state: the amount field and preset buttons get full
                // opacity and interactivity back, the applied-promo row is hidden and the apply
                // link is shown again.
                this.amountContainer.setAlpha(1.0f);
                this.amountInput.setEnabled(true);
                this.amountInput.setFocusable(true);
                this.amountInput.setClickable(true);
                this.amount50Button.setClickable(true);
                this.amount100Button.setClickable(true);
                this.amount250Button.setClickable(true);
                this.amount50Button.setAlpha(1.0f);
                this.amount100Button.setAlpha(1.0f);
                this.amount250Button.setAlpha(1.0f);
                this.promoAppliedContainer.setVisibility(View.GONE);
                this.applyPromoText.setVisibility(View.VISIBLE);
                this.promoStatusText.setText("");
                this.appliedCodeStatusText.setText("");
                this.paymentCategoryId = 0;
                return;
            case R.id.imgMenuItem:
                this.walletActivity.onBackPressed();
                return;
            case R.id.txtApplyPromoCode:
                DisplayUtils.hideKeyboard(this.walletActivity, this.amountInput);
                // Same three amount checks as btnAddCash, so the promo request only goes out for a
                // value in (0, 25000].
                if (UiHelpers.isEditTextEmpty(this.amountInput)) {
                    ToastUtils.show("Enter Amount");
                    return;
                } else if (!(Float.parseFloat(this.amountInput.getText().toString()) > 0.0f)) {
                    ToastUtils.show("You can topup a minimun of ₹1");
                    return;
                } else if (Float.parseFloat(this.amountInput.getText().toString()) > 25000.0f) {
                    ToastUtils.show("Maximum deposit limit is ₹25000");
                    return;
                } else {
                    requestPromoCodeValidation();
                    return;
                }
            default:
                return;
        }
    }

    private void requestPromoCodeValidation() {
        // The dialog is shown only while the activity is not finishing and the dialog exists; the
        // request is sent in either case.
        if (!walletActivity.isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
        }
        // The amount is captured as text now and handed to DepositAmountCallback with this
        // fragment, so the reply is tied to the amount that was asked about.
        final String amount = this.amountInput.getText().toString();
        // The header value comes from the someStringH preference, and the user id defaults to "0"
        // when none is stored.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getAvailablePromoCodes(amount, PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new DepositAmountCallback(this, amount));
    }

    /**
     * Static entry that takes the fragment and the chosen code. Unlike requestPromoCodeValidation,
     * it shows the dialog without checking whether the activity is finishing. The dialog argument
     * goes to PromoCodeCallback along with the code.
     */
    public static void submitPromoCode(AddCashFragment fragment, String amount, String promoCode, Dialog dialog) {
        ProgressDialog progressDialog = fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        // Here the user id defaults to an empty string, not "0".
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .checkPromocodeValidation(promoCode, amount, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new PromoCodeCallback(fragment, promoCode, dialog));
    }

    public static void showNetworkError(AddCashFragment fragment, Throwable throwable) {
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly. An
        // UnknownHostException gives the connection message, while a timeout or any non-IO error
        // gives the generic one.
        if ((throwable instanceof IOException) && !(throwable instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.walletActivity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.walletActivity.getResources().getColor(R.color.red));
        }
    }
}
