/*
 * Screen that shows the user's matches under a game-type strip, a sports menu and a header with
 * avatar, ring image and coin total, all taken from views in the hosting HomeActivity. onCreate
 * stores the activity in a static field, onActivityCreated looks up the views and fills both
 * menus, and onResume refreshes the header from preferences and sends a landing-screen request.
 * loadMatches resets three counters and, for game type 0 only, shows a progress dialog and
 * requests the match list, whose response goes to MyMatchesCallback. Adapter listener methods
 * handle selections by rebuilding the game-type strip or switching to another section's activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.HomeActivity;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_general.NotificationActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeMatchesFragment extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener, GameTypeAdapter.Listener, SportsMenuAdapter.Listener {
    /**
     * Set in onCreate. Every other method reads it, so it must be assigned first. Being static, it
     * outlives this fragment.
     */
    @SuppressLint("StaticFieldLeak")
    public static HomeActivity homeActivity;
    public static List<ContestEntry2> contestEntries;
    /**
     * Mirrors HomeActivity.selectedIndex after each load in onActivityCreated, onResume and
     * onGameTypeSelected. Being static, it survives fragment recreation.
     */
    public static int selectedGameType = 0;
    public LinearLayout noMatchesLayout;
    public LinearLayout myMatchesLayout;
    public RecyclerView sportsMenuRecycler;
    public RecyclerView auctionSeriesRecycler;
    public ImageView userAvatarImage;
    public TextView totalCoinsText;
    public ImageView avatarRingImage;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressDialog progressDialog;
    /**
     * Per-status match counts. loadMatches sets all three to zero before it checks the index.
     */
    public int upcomingCount = 0;
    public int liveCount = 0;
    public int completedCount = 0;
    public RecyclerView gameTypeRecycler;
    public TextView matchHeader;

    /**
     * Picks the toast text by exception type. An IOException other than a timeout gets the
     * connectivity message, while a timeout or any other error gets the generic one. For example,
     * a SocketTimeoutException is an IOException but still yields the generic text.
     */
    public static void handleApiError(HomeMatchesFragment fragment, Throwable th) {
        String message;
        Objects.requireNonNull(fragment);
        if ((th instanceof IOException) && !(th instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
        } else {
            message = "Oops something went wrong";
        }
        // The color is read through the static homeActivity, so onCreate must have run before
        // this.
        ToastUtils.show(message, homeActivity.getResources().getColor(R.color.red));
    }

    /**
     * Views are looked up on the activity, not on the fragment's own view, so they must already
     * exist in the activity's layout. findViewById returns null for a missing id, and the later
     * setText on matchHeader would then throw.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.matchHeader = (TextView) homeActivity.findViewById(R.id.MatchHeader);
        this.noMatchesLayout = (LinearLayout) homeActivity.findViewById(R.id.llNOMatchesList);
        this.myMatchesLayout = (LinearLayout) homeActivity.findViewById(R.id.llMyMatchesDisplay);
        this.auctionSeriesRecycler = (RecyclerView) homeActivity.findViewById(R.id.recyclerMyAuctionSeries);
        this.sportsMenuRecycler = (RecyclerView) homeActivity.findViewById(R.id.recyclerSportsMenu);
        this.userAvatarImage = (ImageView) homeActivity.findViewById(R.id.imageUserAvtar);
        this.totalCoinsText = (TextView) homeActivity.findViewById(R.id.txtTotalCoins);
        this.avatarRingImage = (ImageView) homeActivity.findViewById(R.id.imgAvatarRing);
        // The dialog is first created here, which is why loadMatches checks it for null.
        this.progressDialog = new ProgressDialog(homeActivity);
        this.matchHeader.setText(R.string.my_matches);
        this.viewPager = (ViewPager) homeActivity.findViewById(R.id.pagerMyMatches);
        this.tabLayout = (TabLayout) homeActivity.findViewById(R.id.tabMyMatches);
        this.gameTypeRecycler = (RecyclerView) homeActivity.findViewById(R.id.recyclerMyMatchesGameType);
        this.tabLayout.addOnTabSelectedListener(this);
        // Keeps pages up to three positions away from the current one alive, so moving between
        // them does not rebuild them.
        this.viewPager.setOffscreenPageLimit(3);
        this.gameTypeRecycler.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<SlotItem> gameTypes = new ArrayList<>();
        // The list is given to the adapter while empty and filled afterwards, so the later
        // notifyDataSetChanged is what makes the items show.
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypes, homeActivity, HomeActivity.selectedIndex, 1, this);
        this.gameTypeRecycler.setAdapter(gameTypeAdapter);
        // Indexes 0 to 2 scroll to the start of the strip. Larger ones scroll to the selected
        // position, so index 5 scrolls to position 5.
        if (HomeActivity.selectedIndex > 2) {
            this.gameTypeRecycler.scrollToPosition(HomeActivity.selectedIndex);
        } else {
            this.gameTypeRecycler.scrollToPosition(0);
        }
        // Only the pass with i equal to 0 adds anything, so the strip holds the single Matchplay
        // entry.
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "", gameTypes);
            }
        }
        gameTypeAdapter.notifyDataSetChanged();
        // The sports menu is laid out as a two-column grid.
        this.sportsMenuRecycler.setLayoutManager(new GridLayoutManager(homeActivity, 2));
        ArrayList<SlotItem> sports = new ArrayList<>();
        SportsMenuAdapter sportsMenuAdapter = new SportsMenuAdapter(sports, homeActivity, 1, this);
        this.sportsMenuRecycler.setAdapter(sportsMenuAdapter);
        // Adds Cricket, Football, then Kabaddi. Pass 3 adds nothing.
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Cricket", "", sports);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Football", "", sports);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Kabaddi", "", sports);
            }
        }
        this.sportsMenuRecycler.scrollToPosition(0);
        sportsMenuAdapter.notifyDataSetChanged();
        // Matches load for the current index before selectedGameType is updated to match it.
        loadMatches(HomeActivity.selectedIndex);
        selectedGameType = HomeActivity.selectedIndex;
        // bottomNavigation is static on HomeActivity and can be null. The second menu item is
        // checked only when it exists.
        BottomNavigationView bottomNavigationView = HomeActivity.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.getMenu().getItem(1).setChecked(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching, because the fragment manager attaches the returned view
        // itself.
        return layoutInflater.inflate(R.layout.bs_fragment_my_matches, viewGroup, false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position maps straight to the pager page, so tab 2 shows page 2.
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Repeats the match load and strip rebuild from onActivityCreated. On first display both
     * methods run, so the match request and the strip setup each happen twice.
     */
    @Override
    public void onResume() {
        String avatarBaseUrl;
        String avatarFile;
        super.onResume();
        loadMatches(HomeActivity.selectedIndex);
        selectedGameType = HomeActivity.selectedIndex;
        ArrayList<SlotItem> gameTypes = new ArrayList<>();
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypes, homeActivity, HomeActivity.selectedIndex, 1, this);
        this.gameTypeRecycler.setAdapter(gameTypeAdapter);
        if (HomeActivity.selectedIndex > 2) {
            this.gameTypeRecycler.scrollToPosition(HomeActivity.selectedIndex);
        } else {
            this.gameTypeRecycler.scrollToPosition(0);
        }
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "", gameTypes);
            }
        }
        gameTypeAdapter.notifyDataSetChanged();
        // default.png is used when the stored value is null or empty.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("user_profile", ""))) {
            // Both branches build the same Avatar/ base path and differ only in the file name
            // appended to it.
            avatarBaseUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");
            avatarFile = PrefsManager.getInstance().getString("user_profile", "");
        } else {
            avatarBaseUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");
            avatarFile = "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(this.userAvatarImage, avatarBaseUrl.concat(avatarFile));
        // The ring URL joins the stored base value, the Ringimage/ folder and the stored ring file
        // name.
        String ringUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", ""));
        DisplayUtils.loadImageOffline(this.avatarRingImage, ringUrl);
        // The wallet total falls back to 0.0 when nothing is stored, and is then formatted for
        // display.
        this.totalCoinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0d)));
        // Requests landing-screen data for the stored user id, and ProfileDetailsCallback receives
        // the response together with this fragment.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ProfileDetailsCallback(this));
    }

    /**
     * Counters reset for every index, but a request goes out only for index 0. Any other index
     * sends no request and leaves the dialog hidden.
     */
    public final void loadMatches(int index) {
        this.completedCount = 0;
        this.liveCount = 0;
        this.upcomingCount = 0;
        if (index == 0) {
            // Showing a dialog on a finishing activity can throw a BadTokenException, so the
            // dialog is skipped then, while the request is still sent.
            if (!homeActivity.isFinishing()) {
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.setMessage("Loading...");
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
            }
            // The API client is built from two stored preference values, and the list is requested
            // for the stored user id with argument 1.
            ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new MyMatchesCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The value from requireActivity() must be a HomeActivity, or the cast throws.
        homeActivity = (HomeActivity) requireActivity();
    }

    /**
     * Dispatches by view id. The coin icon opens the claim-bonus dialog, the coin total swaps in
     * CoinAddFragment, and the notification icon and the avatar start their activities. Other ids
     * do nothing, and the nested switch acts as one flat set of cases.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imageMultiCoins:
                View dialogView = LayoutInflater.from(homeActivity).inflate(R.layout.cw_dialog_cliam_bonus, (ViewGroup) null);
                AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity, R.style.Custom_Dialog);
                builder.setView(dialogView);
                RelativeLayout spinWheelLayout = dialogView.findViewById(R.id.rlSpinWheel);
                RelativeLayout earnCoinsLayout = dialogView.findViewById(R.id.rlEarnCoins);
                RelativeLayout dailyBonusLayout = dialogView.findViewById(R.id.rlDailyBonus);
                AlertDialog dialog = builder.create();
                // requireNonNull makes a missing window fail at once. The transparent drawable
                // replaces the default dialog background.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // Each of the three listeners receives this fragment and the shown dialog.
                spinWheelLayout.setOnClickListener(new SpinWheelDialogClickListener(this, dialog));
                earnCoinsLayout.setOnClickListener(new EarnCoinsClickListener(this, dialog));
                dailyBonusLayout.setOnClickListener(new DailyBonusClickListener(this, dialog));
                return;
            case R.id.llTotalCoin:
                homeActivity.showFragment(new CoinAddFragment());
                return;
            default:
                switch (id) {
                    case R.id.imgNotification:
                        startActivity(new Intent(homeActivity, NotificationActivity.class));
                        return;
                    case R.id.rlAvatar:
                        // The stored user id is passed as the UserId extra.
                        startActivity(new Intent(homeActivity, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", "")));
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * The index follows the order the sports menu was filled in: 0 (Cricket) opens the activity_cw
     * HomeActivity and 2 (Kabaddi) opens KbHomeActivity. Index 1 (Football) and any other value
     * return without acting.
     */
    @Override
    public void onSportSelected(int index) {
        Intent intent;
        if (index == 0) {
            intent = new Intent(homeActivity, com.solrerix.bigshot.activity_cw.HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (index != 2) {
            return;
        } else {
            intent = new Intent(homeActivity, KbHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears the old
        // one. Finishing homeActivity then closes this screen, and the fade transition applies to
        // the switch.
        startActivity(intent);
        homeActivity.finish();
        homeActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Does nothing when the index is already selected. Otherwise it updates both static indexes,
     * reloads and rebuilds the strip. For example, choosing 3 while 0 is selected sets both to 3,
     * sends no request from loadMatches, and scrolls the strip to position 3.
     */
    @Override
    public void onGameTypeSelected(int index) {
        if (HomeActivity.selectedIndex != index) {
            HomeActivity.selectedIndex = index;
            selectedGameType = index;
            loadMatches(index);
            ArrayList<SlotItem> gameTypes = new ArrayList<>();
            GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypes, homeActivity, index, 1, this);
            this.gameTypeRecycler.setAdapter(gameTypeAdapter);
            if (index > 2) {
                this.gameTypeRecycler.scrollToPosition(index);
            } else {
                this.gameTypeRecycler.scrollToPosition(0);
            }
            for (int i = 0; i <= 3; i++) {
                if (i == 0) {
                    // Unlike the rebuilds in onActivityCreated and onResume, this item gets
                    // Matchplay as its second value as well.
                    UiHelpers.addSlotItem("Matchplay", "Matchplay", gameTypes);
                }
            }
            gameTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
