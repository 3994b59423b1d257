/*
 * A shop tab fragment inside KbHomeActivity that shows the stored wallet total, loads purchase
 * plans, and opens PaymentActivity for a chosen plan or the day's offer. onCreate takes the host
 * activity, which onActivityCreated then uses to look up views. onActivityCreated also shows a
 * loading dialog and requests the plan list for ProductListCallback. onResume requests the landing
 * screen data for WalletBalanceCallback each time the fragment resumes. showError turns a failed
 * call into one of two red toasts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class ShopFragment extends Fragment implements ViewClickListener, GridAdapter.OfferListener {
    public KbHomeActivity activity;
    public TextView totalCoinsText, fridayCoinText, dayOfferText;
    public RecyclerView shopRecycler;
    public LinearLayout offerLayout;
    public Button offerShopButton;
    public ProgressDialog progressDialog;
    /**
     * Both stay empty until assigned, and the offer button starts no payment while either is
     * empty.
     */
    public String offerAmount = "", offerCurrency = "";
    public int offerPpId;
    public Double offerCoins;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are found through the host activity rather than the fragment's own view, so these
        // ids must be reachable from the activity's view tree. This relies on activity having been
        // set in onCreate, which runs before this method.
        totalCoinsText = activity.findViewById(R.id.txtTotalCoins);
        offerLayout = activity.findViewById(R.id.llFridayOffer);
        fridayCoinText = activity.findViewById(R.id.txtCoinFriday);
        shopRecycler = activity.findViewById(R.id.recyclerShop);
        offerShopButton = activity.findViewById(R.id.btnOfferShop);
        dayOfferText = activity.findViewById(R.id.txtDayOffer);

        progressDialog = new ProgressDialog(activity);

        // bottomNavigation is a static field on the activity and may be null. When present, its
        // third item (index 2) is marked checked.
        if (KbHomeActivity.bottomNavigation != null) {
            KbHomeActivity.bottomNavigation.getMenu().getItem(2).setChecked(true);
        }

        // The total shown first comes from preferences and defaults to 0.00 when none is stored.
        totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.00)));

        // The loading dialog is shown only while the host activity is not finishing.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Plans are requested once per activity creation with the stored user id and the value 1,
        // and the reply goes to ProductListCallback holding this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getPurchasePlan(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ProductListCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from PaymentActivity sends a fresh
        // landing screen request.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new WalletBalanceCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws when the fragment is not attached, and the cast fails unless the
        // host is a KbHomeActivity.
        activity = (KbHomeActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_shop, container, false);
    }

    // Send details to start payment activity
    @Override
    public void openPayment(PurchaseResponse response) {
        // The plan amount is sent as a string, with the currency, plan id and coins, under the
        // same extra keys the offer button uses.
        startActivity(new Intent(activity, PaymentActivity.class)
                .putExtra("TxnAmount", String.valueOf(response.getPurchaseAmount()))
                .putExtra("CURRENCYTYPE", response.getCurrency())
                .putExtra("PPID", response.getPpid())
                .putExtra("COINS", response.getCoins()));
    }


    @Override
    public void onViewClick(View v) {
        int id = v.getId();

        // Apart from the offer button, only the back and menu ids are handled; clicks from any
        // other id do nothing.
        if (id != R.id.btnOfferShop) {
            if (id == R.id.imgHeaderBack) {
                activity.onBackPressed();
            } else if (id == R.id.imgMenuItem) {
                // Opening the drawer refreshes its list, hides the keyboard, and reloads the
                // avatar and team name from preferences, using default.png when no profile image
                // is stored.
                activity.drawerAdapter.notifyDataSetChanged();
                activity.drawerLayout.openDrawer(GravityCompat.START);
                DisplayUtils.hideKeyboard(activity, activity.drawerMenuLayout);
                String profile = PrefsManager.getInstance().getString("user_profile", "");
                DisplayUtils.loadImageWithLogoFallback(activity.profileImage, PrefsManager.getInstance().getString("someStringUBI", "")
                        .concat("Avatar/").concat(!profile.isEmpty() ? profile : "default.png"));
                activity.teamNameText.setText(PrefsManager.getInstance().getString("user_team_name", ""));
            }
        } else {
            if (!offerAmount.isEmpty() && !offerCurrency.isEmpty())
                startActivity(new Intent(activity, PaymentActivity.class)
                        .putExtra("TxnAmount", offerAmount)
                        .putExtra("CURRENCYTYPE", offerCurrency)
                        .putExtra("PPID", offerPpId)
                        .putExtra("COINS", offerCoins));
        }
    }


    public static void showError(ShopFragment fragment, Throwable throwable) {
        // A SocketTimeoutException is an IOException but is excluded here. A timeout therefore
        // shows the generic message, while other I/O failures ask the user to check the
        // connection.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }
}
