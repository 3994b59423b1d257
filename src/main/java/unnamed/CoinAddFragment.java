/*
 * Shows the coin shop. On view creation it fills the wallet total from preferences, shows a
 * progress dialog and requests the purchase plans, whose reply ContestListCallback6 handles.
 * Header back, drawer menu and offer button clicks arrive through onViewClick, and taps on grid
 * packs arrive through openPayment. Both purchase paths start PaymentActivity with the same four
 * extras, and showLoadError turns a failed load into a red toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.HomeActivity;
import com.solrerix.bigshot.activity_general.payment.PaymentActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Football home's coin shop tab: the wallet total, the coin packs (ContestListCallback6 fills the
 * weekly offer panel and the grid) and PaymentActivity for the pack chosen.
 */
public class CoinAddFragment extends Fragment implements ViewClickListener, GridAdapter.OfferListener {
    public HomeActivity activity;
    public ProgressDialog progressDialog;
    public LinearLayout coinsLayout;
    public TextView coinsText, priceText, dayNameText, totalCoinsText;
    public RecyclerView gridRecyclerView;
    /** The weekly offer's pack; the offer button does nothing while purchaseAmount or currency is empty. */
    public String purchaseAmount = "";
    public String currency = "";
    public Integer ppid;
    public Double coins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to HomeActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        activity = (HomeActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_shop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        totalCoinsText = view.findViewById(R.id.txtTotalCoins);
        coinsLayout = view.findViewById(R.id.llFridayOffer);
        coinsText = view.findViewById(R.id.txtCoinFriday);
        dayNameText = view.findViewById(R.id.txtDayOffer);
        priceText = view.findViewById(R.id.btnOfferShop);
        gridRecyclerView = view.findViewById(R.id.recyclerShop);
        // bottomNavigation is static and may be null; when present, the item at index 2 is checked
        // to mark this tab.
        if (HomeActivity.bottomNavigation != null) {
            HomeActivity.bottomNavigation.getMenu().getItem(2).setChecked(true);
        }
        // The total comes from the cached preference, 0.0 when unset, and is read only when the
        // view is created.
        totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Touches outside the dialog do not close it while the plans load.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getPurchasePlan(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ContestListCallback6(this));
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.imgHeaderBack) {
            activity.onBackPressed();
        } else if (id == R.id.imgMenuItem) {
            activity.drawerListAdapter.notifyDataSetChanged();
            activity.mDrawerLayout.openDrawer(GravityCompat.START);
            // Opening the drawer also hides the keyboard, refreshes the wallet and reloads the
            // avatar: an empty profile loads images + "Avatar/" + "default.png".
            DisplayUtils.hideKeyboard(activity, activity.mLinearLayout);
            activity.loadWalletBalance();
            String profile = PrefsManager.getInstance().getString("user_profile", "");
            String images = PrefsManager.getInstance().getString("someStringUCI", "");
            DisplayUtils.loadImageWithLogoFallback(activity.profileImageView, images.concat("Avatar/").concat(!profile.isEmpty() ? profile : "default.png"));
            DisplayUtils.loadImageOffline(activity.ringImageView, images.concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", "")));
            activity.txtProfileName.setText(PrefsManager.getInstance().getString("user_team_name", ""));
        } else if (id == R.id.btnOfferShop && !purchaseAmount.isEmpty() && !currency.isEmpty()) {
            // TxnAmount is sent as a String here; openPayment converts the pack's amount with
            // String.valueOf so both paths give PaymentActivity the same extra type.
            startActivity(new Intent(activity, PaymentActivity.class).putExtra("TxnAmount", purchaseAmount)
                    .putExtra("CURRENCYTYPE", currency).putExtra("PPID", ppid).putExtra("COINS", coins));
        }
    }

    @Override
    public void openPayment(PurchaseResponse product) {
        startActivity(new Intent(activity, PaymentActivity.class).putExtra("TxnAmount", String.valueOf(product.getPurchaseAmount()))
                .putExtra("CURRENCYTYPE", product.getCurrency()).putExtra("PPID", product.getPpid()).putExtra("COINS", product.getCoins()));
    }

    public static void showLoadError(CoinAddFragment fragment, Throwable t) {
        // An UnknownHostException is an IOException and gets the connection message; a
        // SocketTimeoutException is also an IOException but is excluded, so it gets the generic
        // message, as do non-IO errors.
        String msg = t instanceof IOException && !(t instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(msg, fragment.activity.getResources().getColor(R.color.red));
    }
}
