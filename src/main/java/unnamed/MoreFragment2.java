/*
 * Shows the More screen of the home activity: a vertical list of nine menu entries, the app
 * version and the user's wallet total. onCreate casts the host to HomeActivity. onActivityCreated
 * then looks up the views on that activity, so the activity's layout must hold those ids once this
 * fragment's view is attached. A tapped row's position picks the fragment the activity shows, and
 * one row opens a popup menu instead. onViewClick handles taps on the header back button and the
 * coin add area.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;

import java.util.ArrayList;

public class MoreFragment2 extends Fragment implements ViewClickListener {

    /**
     * Set in onCreate and used for the view lookups and navigation calls below.
     */
    public HomeActivity activity;
    public RecyclerView recyclerView;

    public TextView versionText,totalCoinsText;
    public ProgressDialog progressDialog;
    public final static int ZERO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires requireActivity() to return a HomeActivity; any other type throws
        // ClassCastException.
        activity = ((HomeActivity) requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.cw_fragment_more, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView)activity.findViewById(R.id.recyclerMore);
        versionText = (TextView) activity.findViewById(R.id.txtVersionMore);
        totalCoinsText = (TextView) activity.findViewById(R.id.txtTotalCoins);
        progressDialog = new ProgressDialog(activity);
        // The order of adds fixes each entry's position, which the click switch relies on;
        // inserting or moving an entry shifts the positions of every entry after it.
        ArrayList<MenuItemModel> items = new ArrayList<>();

        items.add(new MenuItemModel("About Us", R.mipmap.icon_aboutus));
        items.add(new MenuItemModel("Contest Invite Code",R.mipmap.icon_invite));
        items.add(new MenuItemModel("How to Play", R.mipmap.icon_how_to_play));
        items.add(new MenuItemModel("Points System", R.mipmap.drawer_pts));
        items.add(new MenuItemModel("FAQs", R.mipmap.icon_faq));
        items.add(new MenuItemModel("Privacy Policy",R.mipmap.privacy_policy));
        items.add(new MenuItemModel("Invite Friends", R.mipmap.icon_invite_friends));
        items.add(new MenuItemModel("Email Support", R.drawable.ic_email));
        items.add(new MenuItemModel("Logout", R.mipmap.drawer_logout));
        // Only the listener gets taps, as a row position from 0 to 8 matching the list order
        // above.
        MoreAdapter adapter = new MoreAdapter(activity, items, new MoreAdapter.MoreListener() {
            @Override
            public void onItemClick(int position) {
                // Position 1 (Contest Invite Code) shows a menu of the four code screens; 3 (Points
                // System) opens nothing.
                switch (position) {
                    case 0:
                        activity.showFragment(new AboutUsFragment2());
                        break;

                    case 2:
                        activity.showFragment(new HowToPlayFragment());
                        break;

                    case 3:
                        break;

                    case 4:
                        activity.showFragment(new FaqFragment());
                        break;
                    case 5:
                        activity.showFragment(new PrivacyFragment());
                        break;
                    case 1:
                        // The popup is anchored to the tapped row's view, taken from the layout
                        // manager, so it opens next to that entry.
                        PopupMenu codeMenu = new PopupMenu(activity, recyclerView.getLayoutManager().findViewByPosition(position));
                        // Menu.add with an int takes a string resource id; the titles are added in
                        // this order: match play, weekly, team auction, player auction.
                        for (int title : new int[]{R.string.match_play, R.string.weekly, R.string.team_auction, R.string.player_auction}) {
                            codeMenu.getMenu().add(title);
                        }
                        // Menu item taps go to ContestMenuListener, which receives this fragment
                        // wrapped in RulesMenuOwner.
                        codeMenu.setOnMenuItemClickListener(new ContestMenuListener(new RulesMenuOwner(MoreFragment2.this)));
                        codeMenu.show();
                        break;
                    case 6:
                        activity.showFragment(new InviteFriendFragment());
                        break;
                    case 7:
                        activity.showFragment(new EmailSupportFragment());
                        break;

                    case 8:
                        activity.showFragment(new LogoutFragment());
                        break;

                }
            }
        });
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // measuring itself again on such changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // The label is the literal text v1.2.9 and is not read from the package.
        versionText.setText("v".concat("1.2.9"));

        // bottomNavigation is a static field on HomeActivity and may be null; when present, its
        // fourth item, index 3, is checked to mark this tab.
        BottomNavigationView navigationView = HomeActivity.bottomNavigation;
        if (navigationView != null) {
            navigationView.getMenu().getItem(3).setChecked(true);
        }
        // The wallet total is read from preferences under user_total_wallet_amt, defaults to 0.0
        // and is formatted by DisplayUtils.formatDecimal; it is set only here, once per
        // onActivityCreated.
        totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
    }

    @Override
    public void onViewClick(View view) {
        // Only the header back id and the coin add id do anything; any other id falls through.
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                activity.onBackPressed();
                break;
            case R.id.llCoinAdd:
                activity.showFragment(new ShopFragment2());
                break;

        }
    }
}
