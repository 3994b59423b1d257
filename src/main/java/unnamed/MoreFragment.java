/*
 * Builds the More tab. onCreate keeps the host HomeActivity, onCreateView inflates the layout, and
 * onActivityCreated wires the menu list, the bottom-navigation highlight, the version label and
 * the coin balance. Its views are looked up through the activity's window rather than the inflated
 * root, so their ids must be reachable from the activity by then. Clicks on the header back icon
 * and the coin-add area come back through onViewClick.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.HomeActivity;

import java.util.ArrayList;

public class MoreFragment extends Fragment implements ViewClickListener {

    public HomeActivity activity;

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public TextView versionText, coinsText;

    public static final int SELECTED_TAB_INDEX = 0;

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of requireActivity() must be a HomeActivity, or this cast throws ClassCastException.
        activity = (HomeActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bs_fragment_more, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups search the whole activity window, not only this fragment's layout.
        recyclerView = activity.findViewById(R.id.recyclerMore);
        versionText = activity.findViewById(R.id.txtVersionMore);
        coinsText = activity.findViewById(R.id.txtTotalCoins);

        progressDialog = new ProgressDialog(activity);

        //bottom tab selection
        if (HomeActivity.bottomNavigation != null) {
            // Index 3 is the fourth bottom-navigation item, so getItem throws
            // IndexOutOfBoundsException if the menu has fewer than four items.
            HomeActivity.bottomNavigation.getMenu().getItem(3).setChecked(true);
        }

        // Positions 0 to 8 follow this insertion order, so inserting or reordering a row changes
        // which action a tap on that position triggers.
        ArrayList<MenuItemModel> arrayList = new ArrayList<>();

        arrayList.add(new MenuItemModel("About Us", R.mipmap.icon_aboutus));
        arrayList.add(new MenuItemModel("Contest Invite Code", R.mipmap.icon_invite));
        arrayList.add(new MenuItemModel("How to Play", R.mipmap.icon_how_to_play));
        arrayList.add(new MenuItemModel("Points System", R.mipmap.drawer_pts));
        arrayList.add(new MenuItemModel("FAQs", R.mipmap.icon_faq));
        arrayList.add(new MenuItemModel("Privacy Policy", R.mipmap.privacy_policy));
        arrayList.add(new MenuItemModel("Invite Friends", R.mipmap.icon_invite_friends));
        arrayList.add(new MenuItemModel("Email Support", R.drawable.ic_email));
        arrayList.add(new MenuItemModel("Logout", R.mipmap.drawer_logout));

        // Rows go to MenuClickListener by position (pages, contest code, invite, e-mail, logout).
        MenuAdapter adapter = new MenuAdapter(activity, arrayList, new HomeFragmentHolder(this));
        // Tells RecyclerView that adapter content changes do not alter the list's own size, so it
        // can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Draws a divider between rows, matching the vertical layout manager.
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setAdapter(adapter);

        versionText.setText("Version 1.2.9");
        // Reads the wallet total stored under user_total_wallet_amt with 0.0 passed as the
        // default, and formats it through DisplayUtils.formatDecimal.
        coinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
    }

    @Override
    public void onViewClick(View view) {
        // Dispatches on the clicked view's id: the back icon defers to the activity's back
        // handling, the coin-add view opens a fresh CoinAddFragment through showFragment, and any
        // other id does nothing.
        int id = view.getId();
        if (id == R.id.imgHeaderBack) {
            activity.onBackPressed();
        } else if (id == R.id.llCoinAdd) {
            CoinAddFragment fragment = new CoinAddFragment();
            activity.showFragment(fragment);
        }

    }

    /** The More tab as MenuClickListener reaches it from a row. */
    public static class HomeFragmentHolder implements MenuAdapter.ItemClickCallback {
        /**
         * The fragment that built the adapter; it is final, so every row callback reaches that
         * same instance.
         */
        public final MoreFragment fragment;

        public HomeFragmentHolder(MoreFragment fragment) {
            this.fragment = fragment;
        }
    }
}
