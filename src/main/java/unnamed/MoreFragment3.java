/*
 * Shows the "More" screen of KbHomeActivity: a fixed list of menu rows, the app version, and the
 * wallet total read from PrefsManager. onCreate caches the host activity and onCreateView inflates
 * the layout. onActivityCreated, which runs after both, finds the views through that activity,
 * checks the fourth bottom navigation item and wires the RecyclerView to its adapter. onViewClick
 * either goes back or shows ShopFragment, depending on the clicked view's id.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.util.ArrayList;

public class MoreFragment3 extends Fragment implements ViewClickListener {
    /**
     * Set in onCreate by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    public KbHomeActivity activity;
    public static final int DEFAULT_ITEM_INDEX = 0;

    public RecyclerView moreList;
    public TextView totalCoinsText;
    public TextView versionText;
    public ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bs_fragment_more, container, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are found through the activity rather than getView(), so these lookups depend
        // on the inflated layout already being part of the activity's view hierarchy at this
        // point.
        totalCoinsText =  (TextView) activity.findViewById(R.id.txtTotalCoins);
        moreList = (RecyclerView) activity.findViewById(R.id.recyclerMore);
        versionText = (TextView) activity.findViewById(R.id.txtVersionMore);
        progressDialog = new ProgressDialog(activity);
        // The navigation view is a static field of KbHomeActivity and may be null. Index 3
        // requires the menu to have at least four items, or getItem throws.
        BottomNavigationView bottomNavigation = KbHomeActivity.bottomNavigation;
        if (bottomNavigation != null) {
            bottomNavigation.getMenu().getItem(3).setChecked(true);
        }
        // Rows appear on screen in the order they are added here, from About Us down to Logout.
        ArrayList<MenuItemModel> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItemModel("About Us", R.mipmap.icon_aboutus));
        menuItemList.add(new MenuItemModel("Contest Invite Code", R.mipmap.icon_invite));
        menuItemList.add(new MenuItemModel("How to Play", R.mipmap.icon_how_to_play));
        menuItemList.add(new MenuItemModel("Points System", R.mipmap.drawer_pts));
        menuItemList.add(new MenuItemModel("", R.mipmap.icon_faq));
        menuItemList.add(new MenuItemModel("Privacy Policy", R.mipmap.privacy_policy));
        menuItemList.add(new MenuItemModel("Invite Friends", R.mipmap.icon_invite_friends));
        menuItemList.add(new MenuItemModel("Email Support", R.drawable.ic_email));
        menuItemList.add(new MenuItemModel("Logout", R.mipmap.drawer_logout));
        MoreMenuAdapter menuAdapter = new MoreMenuAdapter(this.activity, menuItemList, new MoreMenuAdapter.OnMenuItemClickListener() {
            public void onItemClick(MenuItemModel item) {
            }
        });
        // setHasFixedSize tells RecyclerView that adapter changes will not change its own size,
        // which lets it skip some layout passes.
        moreList.setHasFixedSize(true);
        moreList.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(moreList.getContext(), DividerItemDecoration.VERTICAL);
        moreList.addItemDecoration(dividerItemDecoration);
        moreList.setAdapter(menuAdapter);
        versionText.setText("Version 1.2.9");
        // Shows the stored wallet amount, falling back to 0.0 when the key has never been saved.
        totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0d)));
    }

    @Override
    public void onViewClick(View v) {
        // Only the back header image and the coin-add area are handled, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.imgHeaderBack:
                activity.onBackPressed();
                break;
            case R.id.llCoinAdd:
                this.activity.showFragment(new ShopFragment());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because onActivityCreated and onViewClick use the field without a null
        // check.
        this.activity = (KbHomeActivity) getActivity();
    }
}
