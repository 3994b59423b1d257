/*
 * Home screen fragment hosted by KbHomeActivity. onActivityCreated looks up views through the
 * activity, sets up the game-type strip, the sports grid and pull-to-refresh, and requests
 * banners. onResume reloads the series stored in the static KbHomeActivity.savedIndex, rebuilds
 * the strip and refreshes the avatar, ring and wallet figures. loadSeries is the shared entry for
 * list loading; only series 0 makes a request, and its reply goes to ContestListCallback3. Header
 * clicks open stats, the shop, notifications or a bonus dialog, and picking a sport restarts on
 * another home activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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

public class MatchHomeFragment extends Fragment implements ViewClickListener, MatchPlayAdapter6.MatchPlayListener, GameTypeAdapter.Listener, SportsMenuAdapter.Listener {
    public static final int DEFAULT_TAB;
    /**
     * Set in onCreate and used by every other method, so none of them may run before onCreate.
     */
    public KbHomeActivity activity;
    public RecyclerView sliderList;
    public RecyclerView matchList;
    public ImageView avatarImage;
    public ImageView avatarRingImage;
    public TextView coinsText;
    public ProgressBar progressBar;
    public LinearLayout noMatchesLayout;
    public RecyclerView gameTypeList;
    public RecyclerView sportsMenuList;
    public TextView headerText;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout matchContainer;
    /**
     * Created in onActivityCreated. loadSeries shows it only when it is non-null and showProgress
     * is false.
     */
    public ProgressDialog progressDialog;
    public int currentTab = 0;
    /**
     * Holds the adapter last set by setMatchList, so onDestroy can clear its handler.
     */
    public MatchPlayAdapter6 matchAdapter;
    public PromoBannerAdapter pendingAdapter;

    static {
        DEFAULT_TAB = 0;
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(@NonNull View view) {
        // Dispatches on the clicked view's id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rlAvatar:
                // Opens the stats screen for the stored user id, or an empty id when none is
                // saved.
                startActivity(new Intent(activity, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", "")));
                break;
            case R.id.llTotalCoin:
                KbHomeActivity homeActivity = activity;
                ShopFragment fragment = new ShopFragment();
                // The shop is recorded as the host's current listener and fragment before the
                // transaction runs.
                homeActivity.currentListener = fragment;
                homeActivity.currentFragment = fragment;
                BaseApplication application = BaseApplication.instance;

                FragmentManagerWrapper transaction = new FragmentManagerWrapper(homeActivity.getFragmentManagerCompat());
                transaction.replace(R.id.container, fragment, null);
                // The transaction goes on the back stack under the ShopFragment class name, and
                // after commit the host's own fragmentStack gets a matching FragmentEntry.
                transaction.addToBackStack(ShopFragment.class.getName());
                transaction.commit();

                homeActivity.fragmentStack.push(new FragmentEntry(fragment));
                break;
            case R.id.imgMenuNotification:
                startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case R.id.imageMultiCoins:
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_cliam_bonus, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Custom_Dialog);
                builder.setView(dialogView);

                RelativeLayout rlSpinWheel = dialogView.findViewById(R.id.rlSpinWheel);
                RelativeLayout rlEarnCoins = dialogView.findViewById(R.id.rlEarnCoins);
                RelativeLayout rlDailyBonus = dialogView.findViewById(R.id.rlDailyBonus);

                AlertDialog dialog = builder.create();
                // A transparent window background leaves only the inflated layout visible;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // Each of the three option listeners receives this fragment and the shown dialog.
                rlSpinWheel.setOnClickListener(new ShowSpinWheelClickListener(this,dialog));

                rlEarnCoins.setOnClickListener(new WatchVideoClickListener2(this,dialog));

                rlDailyBonus.setOnClickListener(new DailyBonusClickListener(this,dialog));

                break;

        }

    }

    /**
     * Sets the list header for series 0 to 5; any other value changes nothing. Series 0 alone
     * issues a request, series 5 also swaps the list for the empty-state layout, and 1 to 4 only
     * change the header.
     */
    public final void loadSeries(int series, boolean showProgress) {
        // Used only in case 0; the other cases set their header strings directly.
        int message = R.string.upcoming_matches;
        switch (series) {
            case 0: {
                // true shows the inline bar. false uses the blocking dialog, but only once
                // onActivityCreated has created it and while the activity is not finishing.
                if (showProgress) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                String baseUrl = PrefsManager.getInstance().getString("someStringUC", "");
                // The service is built from the stored access token and base URL, and asks for the
                // list with arguments 0, the saved user id and 1.
                ApiCall instance =  ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), baseUrl)
                        .getMatchList(0, PrefsManager.getInstance().getString("user_id", ""), 1);

                // showProgress travels with the callback, which also receives this fragment.
                instance.enqueue(new ContestListCallback3(this, showProgress));

                headerText.setText(activity.getResources().getString(message));
                // Case 0 returns here, with the header set after the request is enqueued.
                return;
            }
            case 1: {
                headerText.setText(activity.getResources().getString(R.string.upcoming_weekly_series));
                break;
            }
            case 2:{
                headerText.setText(activity.getResources().getString(R.string.upcoming_team_auction_series));
                break;
            }
            case 3:{
                headerText.setText(activity.getResources().getString(R.string.upcoming_player_auction_series));
                break;
            }
            case 4:{
                headerText.setText(activity.getResources().getString(R.string.upcoming_matches));
                break;
            }
            case 5: {
                matchList.setVisibility(View.GONE);
                noMatchesLayout.setVisibility(View.VISIBLE);
                headerText.setText(activity.getResources().getString(R.string.upcoming_series));
                break;
            }
        }
    }



    /**
     * The result of requireActivity() is cast to KbHomeActivity, so any other host type throws
     * ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        activity = (KbHomeActivity) requireActivity();

    }

    @Override
    public void onSportSelected(int position) {
        Intent gameTypeIntent;
        // Position 0 opens the activity_cw HomeActivity and 1 the activity_bs HomeActivity; any
        // other position returns without navigating.
        if (position == 0) {
            gameTypeIntent = new Intent(activity, com.solrerix.bigshot.activity_cw.HomeActivity.class);
        } else if (position != 1) {
            return;
        } else {
            gameTypeIntent = new Intent(activity, HomeActivity.class);
        }
        // NEW_TASK with CLEAR_TASK discards the current task so the chosen home activity starts
        // alone. This activity is then finished and a fade replaces the default transition.
        gameTypeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(gameTypeIntent);
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onGameTypeSelected(int position) {
        // Reselecting the saved position does nothing. A new position is first stored in the
        // static savedIndex, then loaded with the inline progress bar.
        if (KbHomeActivity.savedIndex != position) {
            KbHomeActivity.savedIndex = position;
            loadSeries(position, true);
            ArrayList<SlotItem>  matchItems = new ArrayList<>();
            // The adapter is built on an empty list that is filled afterwards, so
            // notifyDataSetChanged below is what makes the entry show.
            GameTypeAdapter adapter = new GameTypeAdapter(matchItems, activity, position, 2, this);
            gameTypeList.setAdapter(adapter);
            // Positions above 2 scroll to the selected item, and 0 to 2 scroll to the start. For
            // example, position 4 scrolls to 4 and position 2 scrolls to 0.
            if (position>2){
                gameTypeList.scrollToPosition(position);
            } else {
                gameTypeList.scrollToPosition(0);
            }
            // addSlotItem runs only when i is 0, so the loop calls it exactly once with
            // "Matchplay".
            for (int i = 0; i <= 3; i++) {
                if (i == 0) {
                    UiHelpers.addSlotItem("Matchplay", "Matchplay", matchItems);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedState) {
        return layoutInflater.inflate(R.layout.kb_fragment_home, viewGroup, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);

        // Views are found through the activity rather than this fragment's own view, so these ids
        // must be in the activity's hierarchy when this runs.
        this.headerText = this.activity.findViewById(R.id.txtHeaderList);
        this.matchList = this.activity.findViewById(R.id.recyclerMatchPlay);
        this.noMatchesLayout = this.activity.findViewById(R.id.llNOMatchesList);
        this.refreshLayout = this.activity.findViewById(R.id.swipeRefreshMatchPlay);
        this.progressBar = this.activity.findViewById(R.id.progressDash);
        this.matchContainer = this.activity.findViewById(R.id.linMatch);
        this.gameTypeList = this.activity.findViewById(R.id.recyclerHomeGameType);
        this.sportsMenuList = this.activity.findViewById(R.id.recyclerSportsMenu);
        this.sliderList = this.activity.findViewById(R.id.recyclerSlider);
        this.avatarImage = this.activity.findViewById(R.id.imageUserAvtar);
        this.coinsText = this.activity.findViewById(R.id.txtTotalCoins);
        this.avatarRingImage = this.activity.findViewById(R.id.imgAvatarRing);
        // Creating the dialog here is what lets loadSeries use it when showProgress is false.
        this.progressDialog = new ProgressDialog(this.activity);

        this.matchList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.matchList.setHasFixedSize(true);
        this.matchList.setNestedScrollingEnabled(false);

        LinearLayoutManager gameTypeLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        this.gameTypeList.setLayoutManager(gameTypeLayoutManager);
        ArrayList<SlotItem>  matchItems1 = new ArrayList<>();
        // The initial strip uses selection 0 whatever savedIndex holds; onResume, which follows,
        // rebuilds it with the saved index.
        GameTypeAdapter adapter = new GameTypeAdapter(matchItems1, activity, 0, 2, this);
        gameTypeList.setAdapter(adapter);
        gameTypeList.scrollToPosition(0);
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "Matchplay", matchItems1);
            }
        }


        adapter.notifyDataSetChanged();


        // Three-column grid. The loop below calls addSlotItem once each for Cricket, Football and
        // Kabaddi, and i = 3 adds nothing.
        this.sportsMenuList.setLayoutManager(new GridLayoutManager(this.activity, 3));

        ArrayList<SlotItem>  matchItems = new ArrayList<>();
        SportsMenuAdapter sportsMenuAdapter = new SportsMenuAdapter(matchItems, activity, 2, this);
        sportsMenuList.setAdapter(sportsMenuAdapter);
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Cricket", "Matchplay", matchItems);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Football", "Weekly", matchItems);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Kabaddi", "Auction", matchItems);
            }
        }

        sportsMenuList.scrollToPosition(0);


        sportsMenuAdapter.notifyDataSetChanged();



        this.refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and loadSeries shows the inline bar
                // instead.
                MatchHomeFragment.this.refreshLayout.setRefreshing(false);
                MatchHomeFragment.this.loadSeries(KbHomeActivity.savedIndex,true);
            }
        });
        // The banner list is requested once per onActivityCreated call, and its result goes to
        // HomeBannerCallback.
        String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        // The banner request uses the same access token but a separate stored base URL.
        ApiClient4.create(accessToken, PrefsManager.getInstance().getString("someStringUB", ""))
                .getAdvertisement(null, 1, 1)
                .enqueue(new HomeBannerCallback(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all pending callbacks and messages on the adapter's handler keeps queued work
        // from running after destruction. Nothing is cleared if setMatchList was never called.
        MatchPlayAdapter6 matchPlayAdapter = this.matchAdapter;
        if (matchPlayAdapter != null) {
            matchPlayAdapter.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BottomNavigationView bottomNavigation = KbHomeActivity.bottomNavigation;
        if (bottomNavigation != null) {
            // Checks the first bottom-navigation item, but only when the static bottomNavigation
            // has been set.
            bottomNavigation.getMenu().getItem(0).setChecked(true);
        }
        // Each onResume call reloads the saved series and rebuilds the game-type list from scratch.
        loadSeries(KbHomeActivity.savedIndex,true);
        ArrayList<SlotItem>  matchItems = new ArrayList<>();
        GameTypeAdapter adapter = new GameTypeAdapter(matchItems, activity, KbHomeActivity.savedIndex, 2, this);
        gameTypeList.setAdapter(adapter);
        if (KbHomeActivity.savedIndex>2){
            gameTypeList.scrollToPosition(KbHomeActivity.savedIndex);
        } else {
            gameTypeList.scrollToPosition(0);
        }
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {

                    UiHelpers.addSlotItem("Matchplay", "Matchplay", matchItems);

            }
        }

        adapter.notifyDataSetChanged();


        // An empty user_profile falls back to default.png under the Avatar/ path.
        String avatarUrl = (!PrefsManager.getInstance().getString("user_profile", "").isEmpty() ?
                UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/").concat(PrefsManager.getInstance().getString("user_profile", "")) :
                UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/").concat("default.png"));
        DisplayUtils.loadImageWithLogoFallback(this.avatarImage, avatarUrl);
        // The ring URL is the stored base, then Ringimage/, then AVATAR_RING, with no fallback
        // name when that key is empty.
        DisplayUtils.loadImageOffline(this.avatarRingImage, PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", "")));
        // The cached wallet amount (0.0 if never stored) is shown at once, and a balance request
        // follows with WalletCallback2 receiving this fragment.
        String decimalText = DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0));

        this.coinsText.setText(decimalText);
        String queryUserId = PrefsManager.getInstance().getString("user_id", "");
        UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .getUserAmountBalance(queryUserId, 1)
                .enqueue(new WalletCallback2(this));
    }

    /**
     * Rebuilds count gray dots and colors the one at index position. Requires 0 <= position <
     * count: count = 0 throws ArrayIndexOutOfBoundsException, and a negative count throws
     * NegativeArraySizeException. For example, (1, 3) gives three dots with the middle one colored.
     */
    public final void buildDots(int position, int count, LinearLayout linearLayout) {
        TextView[] textViewArr = new TextView[count];
        // Old dots are removed first, so repeated calls replace the indicator instead of adding to
        // it.
        linearLayout.removeAllViews();
        for (int index = 0; index < count; index++) {
            textViewArr[index] = new TextView(this.activity);
            textViewArr[index].setText(Html.fromHtml("&#9673;"));
            textViewArr[index].setTextSize(35.0f);
            textViewArr[index].setTextColor(getResources().getColor(R.color.gray_4));
            linearLayout.addView(textViewArr[index]);
        }
        textViewArr[position].setTextColor(getResources().getColor(R.color.colorPrimary_cw));
    }

    /**
     * Each call replaces matchAdapter. onDestroy clears handler callbacks only on the adapter
     * stored here.
     */
    public final void setMatchList(List list) {
        this.matchAdapter = new MatchPlayAdapter6(this.activity, list, this);
        this.matchList.setAdapter(this.matchAdapter);
    }

    /**
     * SocketTimeoutException is itself an IOException, so it is excluded explicitly. Timeouts and
     * non-IO errors get the generic message, and other IOExceptions such as UnknownHostException
     * get the connection message.
     */
    public static void showError(@NonNull MatchHomeFragment mainFragment, @NonNull Throwable throwable) {
        if (!(throwable instanceof IOException) || throwable instanceof SocketTimeoutException) {
            ToastUtils.show("Oops something went wrong", mainFragment.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Please check your internet connection..", mainFragment.getResources().getColor(R.color.red));
        }
    }
}
