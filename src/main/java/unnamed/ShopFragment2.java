/*
 * Shop screen inside HomeActivity. onActivityCreated finds its widgets through the activity,
 * checks the third bottom-navigation item, and shows the cached wallet total and a loading dialog.
 * It then requests purchase plans for PlayerListCallback, while onResume separately requests
 * landing-screen data for WalletBalanceCallback2 on every resume. Payment starts from the offer
 * button, which uses the offer fields, or from a plan chosen through openPayment. showError turns
 * a failed call into a red toast.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

public class ShopFragment2 extends Fragment implements ViewClickListener, GridAdapter.OfferListener {

    public HomeActivity activity;
    public ProgressDialog progressDialog;
    public TextView dayOfferText;
    public RecyclerView shopList;
    public TextView totalCoinsText, fridayCoinText;
    public Button offerButton;
    public LinearLayout fridayOfferLayout;
    /**
     * The offer fields start empty, and the offer button does nothing until amount and currency
     * are both non-empty; nothing in this class fills them.
     */
    public String txnAmount = "";
    public String currencyType = "";
    public int ppid;
    public Double coins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if any other activity hosts the fragment; every view lookup and the
        // dialog go through this field.
        this.activity = (HomeActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cw_fragment_shop, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up on the activity, so the fragment layout must already be attached to
        // its window.
        totalCoinsText = activity.findViewById(R.id.txtTotalCoins);
        fridayOfferLayout = activity.findViewById(R.id.llFridayOffer);
        fridayCoinText = activity.findViewById(R.id.txtCoinFriday);
        shopList = activity.findViewById(R.id.recyclerShop);

        offerButton = activity.findViewById(R.id.btnOfferShop);

        dayOfferText = activity.findViewById(R.id.txtDayOffer);
        progressDialog = new ProgressDialog(activity);
        BottomNavigationView navigationView = HomeActivity.bottomNavigation;
        // bottomNavigation is a static field of HomeActivity and may be null, in which case no tab
        // is marked.
        if (navigationView != null)
            navigationView.getMenu().getItem(2).setChecked(true);
        // Shows the wallet total cached in preferences, 0.0 if none, without waiting for the
        // network.
        double result = PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0);
        totalCoinsText.setText(DisplayUtils.formatDecimal(result));

        // Showing a dialog for a finishing activity can fail because its window is going away, so
        // the dialog is skipped then.
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        // The purchase-plan request is sent whether or not the dialog was shown.
        ApiClient3
                .create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getPurchasePlan(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new PlayerListCallback(this));
    }

    @Override
    public void onResume() {
        // Runs on each resume, including the first one right after onActivityCreated, so a first
        // display sends both requests.
        super.onResume();
        ApiClient3
                .create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new WalletBalanceCallback2(this));
    }

    @Override
    public void onViewClick(View v) {
        String url;
        switch (v.getId()) {
            case R.id.imgHeaderBack:
                activity.onBackPressed();
                break;
            case R.id.imgMenuItem:
                // Refreshes the drawer list, opens the drawer, hides the keyboard and reloads the
                // wallet before the profile header is filled in.
                activity.drawerAdapter.notifyDataSetChanged();
                // 8388611 is Gravity.START
                activity.drawerLayout.openDrawer(8388611);
                DisplayUtils.hideKeyboard(activity, activity.drawerMenuPanel);
                activity.loadWalletAmount();
                // The avatar URL uses the stored profile image name, or default.png when it is
                // empty; the ring image is loaded with whatever ring name is stored, even an empty
                // one.
                if (!PrefsManager.getInstance().getString("user_profile", "").isEmpty()) {
                    url = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat(PrefsManager.getInstance().getString("user_profile", ""));
                } else {
                    url = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat("default.png");
                }
                DisplayUtils.loadImageWithLogoFallback(activity.profileImage, url);
                url = PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", ""));
                DisplayUtils.loadImageOffline(activity.profileRingImage, url);
                if (PrefsManager.getInstance().getString("user_team_name", "") != null) {
                    activity.teamNameText.setText(PrefsManager.getInstance().getString("user_team_name", ""));
                }

                break;
            case R.id.btnOfferShop:
                // Returns without starting payment until an offer amount and currency are known.
                if (txnAmount.isEmpty() || currencyType.isEmpty()) {
                    return;
                }
                // Amount and currency go as strings, the plan id as an int and coins as the boxed
                // Double field.
                startActivity(new Intent(activity, PaymentActivity.class).putExtra("TxnAmount", txnAmount)
                        .putExtra("CURRENCYTYPE", currencyType)
                        .putExtra("PPID", ppid)
                        .putExtra("COINS", coins));
                break;
        }
    }

    @Override
    public void openPayment(PurchaseResponse data) {
        // String.valueOf makes TxnAmount a String here too, as on the offer-button path.
        startActivity(new Intent(activity, PaymentActivity.class).putExtra("TxnAmount", String.valueOf(data.getPurchaseAmount()))
                .putExtra("CURRENCYTYPE", data.getCurrency())
                .putExtra("PPID", data.getPpid())
                .putExtra("COINS", data.getCoins()));
    }

    /**
     * A non-IO error, or a SocketTimeoutException (itself an IOException), gives the generic
     * message. Any other IOException, such as UnknownHostException, asks the user to check the
     * connection. A null throwable fails both instanceof tests and gets the generic message.
     */
    public static void showError(ShopFragment2 fragment, Throwable th) {
        // Fails fast on a null fragment before its activity is used.
        Objects.requireNonNull(fragment);
        String msg;
        int color;
        if (!(th instanceof IOException) || (th instanceof SocketTimeoutException)) {
            msg = "Oops something went wrong";
            color = fragment.activity.getResources().getColor(R.color.red);
        } else {
            msg = "Please check your internet connection..";
            color = fragment.activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(msg, color);
    }
}
