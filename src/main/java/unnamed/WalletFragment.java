/*
 * Wallet screen shown inside WalletActivity. onCreate caches the host activity and onCreateView
 * inflates the layout and binds its views; both must run before onResume, which uses that activity
 * and the progress bar. onResume shows the progress bar and requests the user's balance from the
 * API with a WalletCallback4 that holds this fragment. Clicks reach onViewClick through
 * ViewClickListener. Opening Add Cash depends on walletItems being filled and the progress bar
 * being hidden, so that action waits for the balance request to finish.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.WalletActivity;
import com.solrerix.bigshot.activity_general.payment.TransactionActivity;

import java.util.List;

public class WalletFragment extends Fragment implements ViewClickListener {

    public WalletActivity activity;
    /**
     * Static, so every instance of this fragment shares one list. It is passed on to
     * AddCashFragment when cash is added.
     */
    public static List<ContestUserAccount> walletItems;
    public TextView depositedText;
    public TextView totalBalanceText;
    public TextView bonusText;
    public TextView winningsText;
    public ImageView depositedInfoIcon;
    public ImageView bonusInfoIcon;
    public ImageView withdrawInfoIcon;
    public Button withdrawButton;
    /**
     * Its visibility doubles as a loading flag: Add Cash only proceeds while it is GONE.
     */
    public ProgressBar progressBar;
    public View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is a WalletActivity.
        activity = (WalletActivity) requireActivity();


    }

    /**
     * Inflates the layout for this fragment and initializes the UI components.
     *
     * @param inflater           The LayoutInflater object to inflate views.
     * @param container          The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The previous saved instance state.
     * @return The root view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.cw_fragment_my_wallet, container, false);
        // headerView is static on WalletActivity, so this title is set on the activity's shared
        // header.
        WalletActivity.headerView.setText(activity.getResources().getString(R.string.my_wallet));


        depositedText = (TextView) rootView.findViewById(R.id.txtMyWalletDeposited);
        totalBalanceText = (TextView) rootView.findViewById(R.id.txtTotalBalance);
        bonusText = (TextView) rootView.findViewById(R.id.txtMyWalletBonus);
        winningsText = (TextView) rootView.findViewById(R.id.txtMyWalletWinning);
        LinearLayout walletLayout = (LinearLayout) rootView.findViewById(R.id.llWallet);
        RelativeLayout depositedLayout = (RelativeLayout)
                rootView.findViewById(R.id.rlDeposited);
        RelativeLayout bonusLayout = (RelativeLayout) rootView.findViewById(R.id.rlBonus);
        RelativeLayout winningsLayout = (RelativeLayout) rootView.findViewById(R.id.rlWinnings);
        depositedInfoIcon = (ImageView) rootView.findViewById(R.id.imgDepositedInfo);
        bonusInfoIcon = (ImageView) rootView.findViewById(R.id.imgBonusInfo);
        withdrawInfoIcon = (ImageView) rootView.findViewById(R.id.imgWithdrawInfo);
        withdrawButton = (Button) rootView.findViewById(R.id.btnAMyWalletWithdraw);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressWallet);
        ProgressDialog progressDialog = new ProgressDialog(activity);
        return rootView;
    }

    /**
     * Callback when the fragment is resumed.
     * Fetches wallet data from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, so it reads "my wallet" whenever this fragment
        // comes back to the foreground.
        WalletActivity.headerView.setText(activity.getResources().getString(R.string.my_wallet));
        // The progress bar stays visible until the request's callback hides it; until then, Add
        // Cash clicks are ignored.
        progressBar.setVisibility(View.VISIBLE);
        // Each preference falls back to an empty string when unset, so the request still goes out
        // with blank credentials or user id.
        String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        String baseUrl = PrefsManager.getInstance().getString("someStringUC", "");
        String userId = PrefsManager.getInstance().getString("user_id", "");
        String isWeb = "1";
        // isWeb parses to the int 1. WalletCallback4 receives this fragment so it can update its
        // views and walletItems.
        ApiClient3.getService(accessToken, baseUrl).getUserAmountBalance(userId, Integer.parseInt(isWeb)).enqueue(new WalletCallback4(this));
    }

    /**
     * Handles click events on views within the fragment.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddCashMyWallet:
                // Requires a host activity, at least one wallet item and a finished load.
                // Otherwise the click does nothing.
                if (activity != null && walletItems != null && walletItems.size() > 0 && progressBar.getVisibility() == View.GONE) {
                    FragmentManager3 fragmentManager;
                    AddCashFragment addCashFragment = new AddCashFragment(walletItems);
                    // The activity's click listener and current-fragment reference both move to
                    // the new fragment before it is shown.
                    activity.viewClickListener = addCashFragment;
                    activity.currentFragment = addCashFragment;
                    fragmentManager = activity.getFragmentManagerCompat();
                    FragmentManagerWrapper fragmentTransaction = new FragmentManagerWrapper(fragmentManager);
                    // The four animations cover entering, exiting, and both directions of a
                    // back-stack pop.
                    fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    fragmentTransaction.replace(R.id.walletMainContainer, addCashFragment,null);
                    // Recording the transaction under AddCashFragment's class name lets back
                    // navigation return to this wallet view.
                    fragmentTransaction.addToBackStack(AddCashFragment.class.getName());
                    fragmentTransaction.commit();
                    FragmentEntry fEntry = new FragmentEntry(addCashFragment);
                    // The activity's own fragmentStack gets a matching entry so it stays in step
                    // with the transaction just committed.
                    activity.fragmentStack.push(fEntry);
                }
                break;
            case R.id.imgDepositedInfo:
                // Each info icon anchors its own tooltip with a fixed explanation of that balance
                // type.
                showInfoTooltip("Money deposited by you that you can use to join any contests but can't withdraw", depositedInfoIcon);
                break;
            case R.id.imgBonusInfo:
                showInfoTooltip("Money that you can use to join any public contests", bonusInfoIcon);
                break;
            case R.id.imgWithdrawInfo:
                showInfoTooltip("Money that you can withdraw or re-use to join any contests", withdrawInfoIcon);
                break;
            case R.id.rlMyTransactions:
                // Opens the transaction history as a separate activity rather than swapping
                // fragments.
                Intent intent = new Intent(activity, TransactionActivity.class);
                startActivity(intent);
                break;
            case R.id.imgMenuItem:
                // The menu icon acts as a back button by delegating to the activity.
                activity.onBackPressed();
                break;
            // Clicks on any other view id are ignored.
            default:
                break;
        }
    }

    /**
     * Shows a tooltip with information text for the given view.
     *
     * @param text The text to display in the tooltip.
     * @param view The view to which the tooltip should be anchored.
     */
    public final void showInfoTooltip(String text, ImageView view) {
        // Build and display the tooltip
        Tooltip.Builder builder = new Tooltip.Builder(activity);
        // The tooltip is anchored to the tapped icon and placed toward its end side. It is not
        // dismissed by touches inside it, and it uses the primary colour as its background.
        builder.anchorView = view;
        builder.text = text;
        builder.gravity = Gravity.END;
        builder.dismissOnInsideTouch = false;
        builder.backgroundColor = getResources().getColor(R.color.colorPrimary_cw);
        builder.arrowWidth = 25f;
        builder.arrowHeight = 20f;
        // Margin and maximum width come from dimension resources, so they scale with screen
        // density.
        builder.margin = getResources().getDimension(R.dimen.dim_5);
        builder.maxWidth = getResources().getDimension(R.dimen.dim_200);
        builder.highlightShape = 1;
        // A custom layout replaces the default content, with the text shown in its txt_toolkit
        // view.
        builder.setContentView(R.layout.cw_custom_toolkit, R.id.txt_toolkit);
        builder.build().show();
    }


}
