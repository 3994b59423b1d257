/*
 * Builds the match-section home screen. onCreate stores the host HomeActivity. onActivityCreated
 * looks up the views, fills the game-type and sports menus, shows the avatar, ring and wallet from
 * PrefsManager, and requests banners. onResume reloads matches for the stored game type, rebuilds
 * the game-type menu and requests landing-screen data. Network callbacks such as BannerCallback,
 * PlayerPointsCallback and UserDetailsCallback are handed this fragment, and can reach its public
 * members such as setMatchAdapter, showPageIndicator and showLoadError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.BaseApplication;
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

/**
 * Home screen of the match section. It reads its views from the host activity, not from its own
 * view. It keeps the selected game type in the static HomeActivity.selectedIndex, so the
 * choice outlives this fragment instance.
 */
public class HomeFragment2 extends Fragment implements ViewClickListener, FixtureListAdapter.Listener, GameTypeAdapter.Listener, SportsMenuAdapter.Listener {
    /**
     * Starting value of selectedTab.
     */
    public static final int DEFAULT_TAB = 0;
    public RecyclerView gameTypeList, sportsMenuList, sliderList, matchesList;
    /**
     * Set in onCreate. Every later lifecycle method and click handler dereferences it, so it is
     * null only before onCreate.
     */
    public HomeActivity activity;
    /**
     * Null until setMatchAdapter runs, which is why onPause checks it before touching its handler.
     */
    public FixtureListAdapter matchAdapter;
    public BannerAdapter bannerAdapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView matchHeaderText, walletText, listHeaderText;
    public LinearLayout noMatchesLayout, matchLayout;
    public int selectedTab = DEFAULT_TAB;
    public ImageView avatarView, avatarRingView;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bs_fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found on the activity, so each id must be present in the activity's hierarchy.
        // A missing id gives null, and the first setText or setLayoutManager call below throws
        // NullPointerException.
        matchHeaderText = activity.findViewById(R.id.MatchHeader);
        listHeaderText = activity.findViewById(R.id.txtHeaderList);
        matchesList = activity.findViewById(R.id.recyclerMatchPlay);
        noMatchesLayout = activity.findViewById(R.id.llNOMatchesList);
        refreshLayout = activity.findViewById(R.id.swipeRefreshMatchPlay);
        progressBar = activity.findViewById(R.id.progressDash);
        matchLayout = activity.findViewById(R.id.linMatch);

        gameTypeList = activity.findViewById(R.id.recyclerHomeGameType);
        sportsMenuList = activity.findViewById(R.id.recyclerSportsMenu);
        sliderList = activity.findViewById(R.id.recyclerSlider);
        avatarView = activity.findViewById(R.id.imageUserAvtar);
        walletText = activity.findViewById(R.id.txtTotalCoins);
        avatarRingView = activity.findViewById(R.id.imgAvatarRing);
        // Used only by loadMatches when showLoader is false.
        progressDialog = new ProgressDialog(activity);

        matchHeaderText.setText(R.string.bigshot);

        matchesList.setLayoutManager(new LinearLayoutManager(activity));
        matchesList.setHasFixedSize(true);
        matchesList.setNestedScrollingEnabled(false);


        LinearLayoutManager gameTypeLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        gameTypeList.setLayoutManager(gameTypeLayoutManager);
        List<SlotItem> gameTypeSlot = new ArrayList<>();
        // The adapter is given the still-empty list with index 0 selected. Items are added to that
        // same list afterwards and shown by the notifyDataSetChanged call below.
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypeSlot, activity, 0, 1, this);
        gameTypeList.setAdapter(gameTypeAdapter);

        gameTypeList.scrollToPosition(0);


        // Only i of 0 adds anything, so the menu always holds exactly one "Matchplay" entry.
        for (int i = 0; i <= 3; i++) {
            if (i == 0)
                UiHelpers.addSlotItem("Matchplay", "Matchplay", gameTypeSlot);
        }
        gameTypeAdapter.notifyDataSetChanged();


        //sports menu
        sportsMenuList.setLayoutManager(new GridLayoutManager(activity, 2));
        List<SlotItem> sportsMenu = new ArrayList<>();
        SportsMenuAdapter sportsMenuAdapter = new SportsMenuAdapter(sportsMenu, activity, 1, this);
        sportsMenuList.setAdapter(sportsMenuAdapter);

        // Adds Cricket, Football, then Kabaddi (the positions onSportSelected reads); i of 3 adds
        // nothing.
        for (int i = 0; i <= 3; i++) {
            if (i == 0)
                UiHelpers.addSlotItem("Cricket", "", sportsMenu);
            if (i == 1)
                UiHelpers.addSlotItem("Football", "", sportsMenu);
            if (i == 2)
                UiHelpers.addSlotItem("Kabaddi", "", sportsMenu);

        }
        sportsMenuList.scrollToPosition(0);
        sportsMenuAdapter.notifyDataSetChanged();

        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once. loadMatches is called with showLoader
                // true, so progressBar is shown instead, and only for filter 0.
                refreshLayout.setRefreshing(false);
                loadMatches(HomeActivity.selectedIndex, true);

            }
        });

        // An empty stored profile name falls back to default.png. Both branches build the same
        // "Avatar/" prefix through concatQueryResult.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("user_profile", ""))) {
            String imagePath = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + PrefsManager.getInstance().getString("user_profile", "");
            DisplayUtils.loadImageWithLogoFallback(avatarView, imagePath);
        } else {
            String imagePath = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + "default.png";
            DisplayUtils.loadImageWithLogoFallback(avatarView, imagePath);

        }
        // This path reads the "someStringUCI" preference directly rather than through
        // concatQueryResult. If AVATAR_RING is empty, the path ends at "Ringimage/".
        String avatar_path = PrefsManager.getInstance().getString("someStringUCI", "") + "Ringimage/" + PrefsManager.getInstance().getString("AVATAR_RING", "");
        DisplayUtils.loadImageOffline(avatarRingView, avatar_path);
        // A missing wallet amount shows as the formatted form of 0.0.
        walletText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
        // The banner request uses the stored header and base strings. Its result goes to
        // BannerCallback, which holds this fragment.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getAdvertisement(null, 1, 1).enqueue(new BannerCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the match adapter's pending callbacks
        if (matchAdapter != null) {
            // A null token removes every pending callback and message on that handler, not just
            // one kind.
            matchAdapter.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bottomNavigation is static and may be null. When present, its first item is marked
        // checked whenever this screen resumes.
        if (HomeActivity.bottomNavigation != null)
            HomeActivity.bottomNavigation.getMenu().getItem(0).setChecked(true);
        // onResume follows onActivityCreated, so matches are also requested the first time the
        // screen is shown, not only on returning.
        loadMatches(HomeActivity.selectedIndex, true);

        //load game type menu
        List<SlotItem> gameTypeSlot = new ArrayList<>();
        // Built with selectedIndex so a selection made before pausing is shown again.
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypeSlot, activity, HomeActivity.selectedIndex, 1, this);
        gameTypeList.setAdapter(gameTypeAdapter);
        // Only indices above 2 scroll to the selection. For example, 4 scrolls to position 4,
        // while 1 leaves the list at position 0.
        if (HomeActivity.selectedIndex > 2) {
            gameTypeList.scrollToPosition(HomeActivity.selectedIndex);

        } else {
            gameTypeList.scrollToPosition(0);
        }

        for (int i = 0; i <= 3; i++) {
            if (i == 0)
                UiHelpers.addSlotItem("Matchplay", "Matchplay", gameTypeSlot);
        }
        gameTypeAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("user_profile", ""))) {
            String imagePath = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + PrefsManager.getInstance().getString("user_profile", "");
            DisplayUtils.loadImageWithLogoFallback(avatarView, imagePath);
        } else {
            String imagePath = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + "default.png";
            DisplayUtils.loadImageWithLogoFallback(avatarView, imagePath);
        }
        String avatar_path = PrefsManager.getInstance().getString("someStringUCI", "") + "Ringimage/" + PrefsManager.getInstance().getString("AVATAR_RING", "");
        DisplayUtils.loadImageOffline(avatarRingView, avatar_path);
        walletText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
        // Requests landing-screen data for the stored user id. The result is delivered to
        // UserDetailsCallback with this fragment.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).getLandingScreen(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new UserDetailsCallback(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        // Ids not matched by any case are ignored. The lint suppression is needed because resource
        // ids are not constant in library modules.
        switch (view.getId()) {
            case R.id.imgMenuNotification:
                startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case R.id.rlAvatar:
                startActivity(new Intent(activity, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", "")));
                break;
            case R.id.imageMultiCoins:
                LayoutInflater mInflater = LayoutInflater.from(activity);
                @SuppressLint("InflateParams") final View mLinearLayout = mInflater.inflate(R.layout.cw_dialog_cliam_bonus, null);
                android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(activity, R.style.Custom_Dialog);
                mBuilder.setView(mLinearLayout);
                final RelativeLayout rlSpinWheel = mLinearLayout.findViewById(R.id.rlSpinWheel);
                final RelativeLayout KYC = mLinearLayout.findViewById(R.id.rlEarnCoins);
                final RelativeLayout rlDailyBonus = mLinearLayout.findViewById(R.id.rlDailyBonus);
                final android.app.AlertDialog alertDialog = mBuilder.create();
                // requireNonNull throws if the dialog has no window. The transparent background
                // lets the inflated layout's own shape show.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                // Each of the three option listeners receives this fragment and the open dialog.
                rlSpinWheel.setOnClickListener(new SpinWheelDialogClickListener(this, alertDialog));
                KYC.setOnClickListener(new EarnCoinsClickListener(this, alertDialog));
                rlDailyBonus.setOnClickListener(new DailyBonusClickListener(this, alertDialog));

                break;

            case R.id.llTotalCoin:

                CoinAddFragment coinAddFragment = new CoinAddFragment();
                // The activity's current fragment and click listener are switched before the
                // transaction runs, so the activity's clicks go to CoinAddFragment.
                activity.currentFragment = coinAddFragment;
                activity.currentClickListener = coinAddFragment;
                BaseApplication application = BaseApplication.instance;
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, coinAddFragment, null);
                // The entry goes on the fragment back stack and also on the activity's own
                // fragmentStack below, so both record the new screen.
                transaction.addToBackStack(CoinAddFragment.class.getName());
                transaction.commit();
                activity.fragmentStack.push(new FragmentEntry(coinAddFragment));
                break;

        }
    }

    /**
     * Only filter 0 sends a network request. Filters 1 to 4 only change the header text, 5 also
     * hides the list and shows the empty layout, and other values do nothing. For example, filter
     * 2 retitles the header but leaves the previous list visible. showLoader true shows the inline
     * progressBar; false shows the progress dialog.
     */
    public final void loadMatches(int matchFilter, boolean showLoader) {
        switch (matchFilter) {
            case 0:
                if (showLoader)
                    progressBar.setVisibility(View.VISIBLE);
                else if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                // showLoader is passed on to PlayerPointsCallback along with this fragment.
                ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getMatchPlay(0, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new PlayerPointsCallback(this, showLoader));
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_matches));

                break;
            case 1:// Weekly series
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_weekly_series));
                break;
            case 2:// Team Auction
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_team_auction_series));
                break;
            case 3: // Player Auction
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_player_auction_series));
                break;
            case 4:
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_matches));
                break;
            case 5:
                matchesList.setVisibility(View.GONE);
                noMatchesLayout.setVisibility(View.VISIBLE);
                listHeaderText.setText(activity.getResources().getString(R.string.upcoming_series));
                break;
        }
    }

    /**
     * An IOException other than SocketTimeoutException gets the connectivity message. For example,
     * UnknownHostException gets it, while a timeout or any non-IO error gets the generic message.
     */
    public static void showLoadError(HomeFragment2 homeFragment2, Throwable th) {
        if (th instanceof IOException && !(th instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", homeFragment2.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", homeFragment2.getResources().getColor(R.color.red));
        }
    }


    @Override
    public void onGameTypeSelected(int selectedIndex) {
        // Re-selecting the current index does nothing, so no duplicate request or adapter rebuild
        // happens.
        if (HomeActivity.selectedIndex != selectedIndex) {
            HomeActivity.selectedIndex = selectedIndex;
            loadMatches(selectedIndex, true);
            List<SlotItem> gameTypeSlot = new ArrayList<>();
            // The adapter is rebuilt with the new selectedIndex rather than updated in place, then
            // filled and refreshed as in onActivityCreated.
            GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameTypeSlot, activity, selectedIndex, 1, this);
            gameTypeList.setAdapter(gameTypeAdapter);
            if (selectedIndex > 2) {
                gameTypeList.scrollToPosition(selectedIndex);
            } else {
                gameTypeList.scrollToPosition(0);
            }

            for (int i = 0; i <= 3; i++) {
                if (i == 0)
                    UiHelpers.addSlotItem("Matchplay", "Matchplay", gameTypeSlot);
            }
            gameTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSportSelected(int sportId) {
        Intent intent = null;
        // Positions follow the sports menu order. 0 opens the cricket home and 2 the Kabaddi home,
        // while 1, and any other value, leaves intent null so nothing happens.
        switch (sportId) {
            case 0:
                intent = new Intent(activity, com.solrerix.bigshot.activity_cw.HomeActivity.class);
                break;
            case 1:
                break;
            case 2:
                intent = new Intent(activity, KbHomeActivity.class);
                break;

        }
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK starts the target in a fresh task. The host is
            // also finished, so back does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Rebuilds the dots from scratch on each call, colouring only the one at position. For
     * example, length 3 and position 1 give three gray dots with the second highlighted. position
     * must be in 0 to length minus 1, otherwise indexing dots throws.
     */
    public final void showPageIndicator(int position, int length, LinearLayout linearLayout) {
        TextView[] dots = new TextView[length];
        linearLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {

            dots[i] = new TextView(activity);
            // The HTML entity is rendered as a single dot glyph.
            dots[i].setText(Html.fromHtml("&#9673;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.gray_4));
            linearLayout.addView(dots[i]);
        }
        dots[position].setTextColor(getResources().getColor(R.color.colorPrimary_cw));

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires requireActivity() to return a HomeActivity. Every later callback uses activity,
        // starting in onActivityCreated.
        activity = (HomeActivity) requireActivity();
    }

    public final void setMatchAdapter(List adapter_list) {
        // Each call creates and attaches a new adapter. Only the latest one is held in
        // matchAdapter, so onPause clears that adapter's handler alone.
        matchAdapter = new FixtureListAdapter(activity, adapter_list, this);
        matchesList.setAdapter(matchAdapter);
    }
}
