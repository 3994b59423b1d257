/*
 * Builds the home screen. onActivityCreated looks up views through the host activity, fills a
 * horizontal strip of five game-type tabs and a two-column sports menu, wires pull-to-refresh and
 * sends an advertisement request. onResume and onGameTypeSelected rebuild the strip and call
 * loadSeries with HomeActivity.currentTabPosition. That static index, shared with the activity,
 * chooses which request fills matchRecycler and how onSeriesClick reacts. Response callbacks
 * receive this fragment and show results or errors through its views and the static helpers
 * applyMatches and showLoadError. onCreate must run before onActivityCreated, because it sets
 * activity, which every view lookup uses.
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

import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;
import com.solrerix.bigshot.activity_general.NotificationActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment. The list it shows depends on the game-type tab index kept in
 * HomeActivity.currentTabPosition.
 */
public class HomeFragment extends Fragment implements ViewClickListener, MatchListAdapter.Listener, MatchPlayAdapter2.Listener, BannerAdapter.Listener, GameTypeAdapter.Listener, ContestSeriesAdapter.OnSeriesClickListener, SportsMenuAdapter.Listener, UpcomingMatchesAdapter.ItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreate by casting getActivity(), so the host must be a HomeActivity or that cast
     * throws ClassCastException.
     */
    public HomeActivity activity;
    public TextView matchHeader, listHeader;
    public LinearLayout matchLayout, noMatchesLayout;
    public ImageView avatarImage, avatarRingImage;
    public List<SeriesResponse> seriesList;
    public RecyclerView matchRecycler,  gameTypeRecycler, sportsMenuRecycler, sliderRecycler;
    public BannerAdapter sliderAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public TextView walletText;
    /**
     * Set only by applyMatches, and only for non-draft lists. It stays null until such a list
     * arrives, which is why onPause checks it.
     */
    public MatchListAdapter matchAdapter;
    public int tabIndex = 0;

    public HomeFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cw_fragment_home, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every lookup goes through activity.findViewById, which returns the first view with that
        // id anywhere in the activity's hierarchy, so these ids must not also appear elsewhere in
        // the activity.
        matchHeader =  activity.findViewById(R.id.MatchHeader);
        listHeader =  activity.findViewById(R.id.txtHeaderList);
        matchRecycler = activity.findViewById(R.id.recyclerMatchPlay);
        noMatchesLayout = activity.findViewById(R.id.llNOMatchesList);
        swipeRefresh = activity.findViewById(R.id.swipeRefreshMatchPlay);
        progressBar = activity.findViewById(R.id.progressDash);
        matchLayout = activity.findViewById(R.id.linMatch);
        gameTypeRecycler = activity.findViewById(R.id.recyclerHomeGameType);
        sportsMenuRecycler = activity.findViewById(R.id.recyclerSportsMenu);
        sliderRecycler = activity.findViewById(R.id.recyclerSlider);
        avatarImage = activity.findViewById(R.id.imageUserAvtar);
        walletText = activity.findViewById(R.id.txtTotalCoins);
        avatarRingImage = activity.findViewById(R.id.imgAvatarRing);
        // Created once and reused. loadSeries and loadAuctionSeries show it only for non-refresh
        // loads, while refresh loads use progressBar instead.
        progressDialog = new ProgressDialog(activity);
        matchHeader.setText(R.string.cricwars);
        matchRecycler.setLayoutManager(new LinearLayoutManager(activity));
        matchRecycler.setHasFixedSize(true);
        matchRecycler.setNestedScrollingEnabled(true);
        // Horizontal, not reversed, so the game-type tabs scroll sideways in insertion order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        gameTypeRecycler.setLayoutManager(mLayoutManager);
        ArrayList<SlotItem> gameType = new ArrayList<>();
        // Passed in empty. The five entries are appended below, before gameTypeAdapter.notifyDataSetChanged() is
        // called.
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameType, activity, 0, 0, this);
        gameTypeRecycler.setAdapter(gameTypeAdapter);
        gameTypeRecycler.scrollToPosition(0);
        // Adds five fixed entries in order. An entry's position is the tab index loadSeries and
        // onSeriesClick use: 0 Matchplay, 1 Weekly, 2 Team Auction, 3 Player Auction, 4 Draft.
        for (int i = 0; i <= 4; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "Matchplay",gameType);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Weekly", "Weekly", gameType);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Team Auction", "Auction", gameType);
            }
            if (i == 3) {
                UiHelpers.addSlotItem("Player Auction", "Auction", gameType);
            }
            if (i == 4) {
                UiHelpers.addSlotItem("Draft", "Draft", gameType);
            }
        }
        gameTypeAdapter.notifyDataSetChanged();
        // Two columns: the three sports entries added below take two rows, with Kabaddi alone on
        // the second row.
        sportsMenuRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        ArrayList<SlotItem> sportsMenu = new ArrayList<>();
        SportsMenuAdapter sportsMenuAdapter = new SportsMenuAdapter(sportsMenu, activity, 0, this);
        sportsMenuRecycler.setAdapter(sportsMenuAdapter);
        // i runs 0 to 3 but only 0 to 2 add anything, so the menu holds three items, in the order
        // onSportSelected reads: Cricket, Football, Kabaddi.
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Cricket", "", sportsMenu);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Football", "", sportsMenu);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Kabaddi", "", sportsMenu);
            }
        }
        sportsMenuRecycler.scrollToPosition(0);
        sportsMenuAdapter.notifyDataSetChanged();
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        // The swipe spinner is hidden at once, because loadSeries is called with isRefresh true
        // and shows progressBar as the loading indicator for this reload.
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(false);
            loadSeries(HomeActivity.currentTabPosition, true);
        });
        // The response is handled by AppVersionCallback, which is given this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAdvertisement(null, 1, 1).enqueue(new AppVersionCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (matchAdapter != null) {
            // Passing null removes every pending callback and message on that handler, so none of
            // them runs while the fragment is paused.
            matchAdapter.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated, so activity is ready for the view lookups there.
        activity = (HomeActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the first item of the menu held in HomeActivity.bottomNavigation on every
        // resume. This is skipped while that field is null.
        if(HomeActivity.bottomNavigation != null) {
            HomeActivity.bottomNavigation.getMenu().getItem(0).setChecked(true);
        }
        // isRefresh is true, so each resume shows the inline progressBar, not the modal dialog.
        loadSeries(HomeActivity.currentTabPosition, true);
        ArrayList<SlotItem> gameType = new ArrayList<>();
        // The game-type adapter is rebuilt with the current tab index so its selection follows
        // currentTabPosition.
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameType, activity, HomeActivity.currentTabPosition, 0, this);
        gameTypeRecycler.setAdapter(gameTypeAdapter);
        // Tabs 3 and 4 (Player Auction, Draft) are scrolled into view. For 0 to 2 the strip stays
        // at its start. Example: currentTabPosition 4 gives scrollToPosition(4), and 1 gives
        // scrollToPosition(0).
        if(HomeActivity.currentTabPosition > 2)
            gameTypeRecycler.scrollToPosition(HomeActivity.currentTabPosition);
        else
            gameTypeRecycler.scrollToPosition(0);
        for (int i = 0; i <= 4; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "Matchplay",gameType);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Weekly", "Weekly", gameType);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Team Auction", "Auction", gameType);
            }
            if (i == 3) {
                UiHelpers.addSlotItem("Player Auction", "Auction", gameType);
            }
            if (i == 4) {
                UiHelpers.addSlotItem("Draft", "Draft", gameType);
            }
        }
        gameTypeAdapter.notifyDataSetChanged();
        String userAvatar;
        if(PrefsManager.getInstance().getString("user_profile", "")!=null && !PrefsManager.getInstance().getString("user_profile", "").isEmpty()) {
            // A null or empty user_profile skips this branch, so default.png is used instead.
            userAvatar = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/").concat(PrefsManager.getInstance().getString("user_profile", ""));
        }
        else{
             userAvatar = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/").concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(avatarImage, userAvatar);
        // Built with plain concat: the stored base, then "Ringimage/", then AVATAR_RING. An empty
        // AVATAR_RING leaves the URL ending in "Ringimage/".
        String url =
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", ""));
        DisplayUtils.loadImageOffline(avatarRingImage, url);
        // Falls back to 0.0 when user_total_wallet_amt is unset; DisplayUtils.formatDecimal turns
        // the number into the shown text.
        walletText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        // Ids not listed here fall to the default case and are ignored.
        switch (view.getId()) {
            case R.id.imgNotification:
                startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case R.id.imageMultiCoins:
                // Opens a bonus dialog with three rows; each row's listener is given this fragment
                // and the dialog ad.
                View layout = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_cliam_bonus, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style
                        .Custom_Dialog);
                alertDialogBuilder.setView(layout);
                RelativeLayout spinWheelBonus = layout.findViewById(R.id.rlSpinWheel);
                RelativeLayout earnCoins = layout.findViewById(R.id.rlEarnCoins);
                RelativeLayout dailyBonus = layout.findViewById(R.id.rlDailyBonus);
                final AlertDialog ad = alertDialogBuilder.create();
                //noinspection ConstantConditions
                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();
                spinWheelBonus.setOnClickListener(new SpinWheelDialogClickListener(this, ad));
                earnCoins.setOnClickListener(new EarnCoinsClickListener(this, ad));
                dailyBonus.setOnClickListener(new DailyBonusClickListener(this, ad));
                break;
            case R.id.llTotalCoin:
                // The shop is set as both currentFragment and currentFragmentClickListener. It is added to the
                // back stack under its class name and also pushed onto activity.fragmentBackStack.
                // Keep the two stacks in step.
                ShopFragment2 shop = new ShopFragment2();
                activity.currentFragment = shop;
                activity.currentFragmentClickListener = shop;
                BaseApplication application = BaseApplication.instance;
                FragmentManager3 fragmentManager = activity.getFragmentManagerCompat();
                FragmentManagerWrapper transaction = new FragmentManagerWrapper(fragmentManager);
                transaction.replace(R.id.container, shop, null);
                transaction.addToBackStack(ShopFragment2.class.getName());
                transaction.commit();
                activity.fragmentBackStack.push(new FragmentEntry(shop));
                break;
            case R.id.rlAvatar:
                // user_id falls back to "" when unset, and that value is still sent as the UserId
                // extra.
                startActivity(new Intent(activity, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", "")));
                break;
            default:
                break;
        }
    }

    @Override
    public void onGameTypeSelected(int index) {
        // Tapping the tab that is already selected does nothing. Otherwise the shared static index
        // is updated first, so loadSeries, a later onResume and onSeriesClick all see the new tab.
        if (HomeActivity.currentTabPosition != index) {
            HomeActivity.currentTabPosition = index;
            loadSeries(HomeActivity.currentTabPosition, true);
            ArrayList<SlotItem> gameType = new ArrayList<>();
            GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(gameType, activity, index, 0, this);
            gameTypeRecycler.setAdapter(gameTypeAdapter);
            // Same rule as in onResume: indexes above 2 are scrolled to, and the rest show the
            // strip from its start.
            if(index > 2)
                gameTypeRecycler.scrollToPosition(index);
            else
                gameTypeRecycler.scrollToPosition(0);
            for (int i = 0; i <= 4; i++) {
                if (i == 0) {
                    UiHelpers.addSlotItem("Matchplay", "Matchplay", gameType);
                }
                if (i == 1) {
                    UiHelpers.addSlotItem("Weekly", "Weekly", gameType);
                }
                if (i == 2) {
                    UiHelpers.addSlotItem("Team Auction", "Auction", gameType);
                }
                if (i == 3) {
                    UiHelpers.addSlotItem("Player Auction", "Auction", gameType);
                }
                if (i == 4) {
                    UiHelpers.addSlotItem("Draft", "Draft", gameType);
                }
            }
            gameTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the request by tab index: 0 upcoming matches, 1 weekly series, 2 and 3 auction series
     * through loadAuctionSeries (only the header differs), 4 series matches. Index 5 shows the
     * empty layout with no request, and any other index only fetches the notification board.
     * isRefresh true shows progressBar; false shows progressDialog unless the activity is
     * finishing. isRefresh is handed to each callback so it can hide the same indicator.
     */
    public final void loadSeries(int index, boolean isRefresh) {
        if (index == 0) {
            if (isRefresh) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                if(!activity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
            }
            // user_id falls back to "0" when unset; the result goes to HomeMatchesCallback.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getUpcomingMatches(PrefsManager.getInstance().getString("user_id", "0"), 1)
                    .enqueue(new HomeMatchesCallback(this, isRefresh));
            // The header is set right after the request is queued, before any response, so it
            // already names the new list while loading.
            listHeader.setText(activity.getResources().getString(R.string.upcoming_matches));
        } else if (index == 1) {
            if (isRefresh) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                if(!activity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
            }
            // The weekly list is handled by WeeklySeriesCallback, which receives isRefresh so it
            // can hide the right indicator.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getWeeklySeriesList(PrefsManager.getInstance().getString("user_id", "0"), 1)
                    .enqueue(new WeeklySeriesCallback(this, isRefresh));
            listHeader.setText(activity.getResources().getString(R.string.upcoming_weekly_series));
        } else if (index == 2) {
            // Team and Player Auction make the same request. The list is the same, but
            // onSeriesClick reads currentTabPosition to choose the auction type.
            loadAuctionSeries(isRefresh);
            listHeader.setText(activity.getResources().getString(R.string.upcoming_team_auction_series));
        } else if (index == 3) {
            loadAuctionSeries(isRefresh);
            listHeader.setText(activity.getResources().getString(R.string.upcoming_player_auction_series));
        } else if (index == 4) {
            if (isRefresh) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                if(!activity.isFinishing()) {
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                }
            }
            // The draft tab's response goes to SeriesMatchesCallback.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getSeriesMatches("0", PrefsManager.getInstance().getString("user_id", "0"), 1)
                    .enqueue(new SeriesMatchesCallback(this, isRefresh));
            listHeader.setText(activity.getResources().getString(R.string.upcoming_matches));
        } else if (index == 5) {
            // No request is made for index 5: the list is hidden and the empty layout is shown at
            // once.
            matchRecycler.setVisibility(View.GONE);
            noMatchesLayout.setVisibility(View.VISIBLE);
            listHeader.setText(activity.getResources().getString(R.string.upcoming_series));
        }
        // Runs after every branch, including unknown indexes, so each load also refreshes the
        // notification board through NotificationCountCallback.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getNotificationMessageBoard(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new NotificationCountCallback(this));
    }

    /**
     * mode must not be null, since equalsIgnoreCase is called on it. "DRAFT" in any case gets
     * MatchPlayAdapter2, and every other mode gets MatchListAdapter. Only the latter is stored in
     * matchAdapter, so onPause clears its handler alone.
     */
    public static void applyMatches(HomeFragment Lib, List matchList, String mode) {
        if (mode.equalsIgnoreCase("DRAFT")) {
            // Both adapters get the fragment as their listener, so item taps come back to its
            // MatchPlayAdapter2.Listener or MatchListAdapter.Listener methods.
            MatchPlayAdapter2 draftMatchAdapter = new MatchPlayAdapter2(Lib.activity, matchList, Lib);
            Lib.matchRecycler.setAdapter(draftMatchAdapter);
        }
        else {
            MatchListAdapter matchAdapter = new MatchListAdapter(Lib.activity, matchList, Lib);
            Lib.matchAdapter = matchAdapter;
            Lib.matchRecycler.setAdapter(matchAdapter);
        }
    }


    /**
     * Shows a red toast with a message chosen by the failure type.
     */
    public static void showLoadError(HomeFragment homeFragment, Throwable t) {
        int textColor;
        String messageText;
        // SocketTimeoutException is itself an IOException, so it is excluded here and gets the
        // generic message. Example: UnknownHostException gives the connection message, while a
        // timeout or a non-IO throwable gives "Oops something went wrong".
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            textColor = homeFragment.activity.getResources().getColor(R.color.red);
            messageText = "Please check your internet connection..";
        } else {
            textColor = homeFragment.activity.getResources().getColor(R.color.red);
            messageText = "Oops something went wrong";
        }

        ToastUtils.show(messageText, textColor);
    }

    @Override
    public void onSeriesClick(SeriesResponse seriesInfo, int position, View v) {
        // Only tabs 2 and 3 react, with the auction types "TeamSCH" and "PlayerSCH". Taps on other
        // tabs start nothing. The series id and rmid are passed as extras.
        if (HomeActivity.currentTabPosition == 2) {
            startActivity(new Intent(activity, AuctionSeriesActivity.class).putExtra("seriesID", seriesInfo.getSeriesId()).putExtra("rmid", seriesInfo.getRmid()).putExtra("auctiontype", "TeamSCH"));
        }
        if (HomeActivity.currentTabPosition == 3) {
            startActivity(new Intent(activity, AuctionSeriesActivity.class).putExtra("seriesID", seriesInfo.getSeriesId()).putExtra("rmid", seriesInfo.getRmid()).putExtra("auctiontype", "PlayerSCH"));
        }
    }

    @Override
    public void onSportSelected(int appType) {
        Intent intent;
        switch (appType) {
            case 1:
                intent = new Intent(activity, com.solrerix.bigshot.activity_bs.HomeActivity.class);
                break;
            case 2:
                intent = new Intent(activity, KbHomeActivity.class);
                break;
            default:
                return;
        }
        // NEW_TASK together with CLEAR_TASK clears the current task, so the chosen home screen
        // becomes its root and Back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
        // Called after finish, so the fade pair replaces the default transition of this switch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    // Draws one dot per page and highlights the selected one.
    public final void showPageDots(int selected, int count, LinearLayout layout) {
        // selected must lie in 0..count-1, or the final line indexes outside dots. Example: count
        // 3 and selected 1 give three gray dots with the middle one in the primary colour.
        TextView[] dots = new TextView[count];
        // Existing children are cleared first, so repeated calls on page change redraw the dots
        // instead of adding more.
        layout.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new TextView(activity);
            dots[i].setText(Html.fromHtml("&#9673;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.gray_4));
            layout.addView(dots[i]);
        }

        dots[selected].setTextColor(getResources().getColor(R.color.colorPrimary_cw));

    }

    /**
     * Shared by tabs 2 and 3. It uses the same indicator rule as loadSeries, and its inline
     * callback captures isRefresh to hide that same indicator.
     */
    public final void loadAuctionSeries(boolean isRefresh) {
        if (isRefresh) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            if(!activity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionSeries("null", PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ApiCallback<SeriesResponse>() {
                @Override
                public void onResponse(ApiCall<SeriesResponse> call, ApiResponse9<SeriesResponse> response) {
                    SeriesResponse stateResponse = response.body;
                    // Hides the indicator before the body is checked, so it goes away on every
                    // response, empty or not.
                    if (isRefresh) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if(!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                    // The list is shown only for a non-null body whose status is exactly "OK"
                    // (case-sensitive) with at least one result. Every other case shows the empty
                    // layout.
                    if (stateResponse != null) {
                        if ("OK".equals(stateResponse.getStatus())) {
                            if (stateResponse.getResult().size() > 0) {
                                List<SeriesResponse> series = stateResponse.getResult();
                                // The adapter gets this fragment as OnSeriesClickListener, so taps
                                // reach onSeriesClick.
                                ContestSeriesAdapter seriesAdapter = new ContestSeriesAdapter(activity, series, HomeFragment.this);
                                matchRecycler.setAdapter(seriesAdapter);
                                matchRecycler.setVisibility(View.VISIBLE);
                                noMatchesLayout.setVisibility(View.GONE);
                            } else {
                                noMatchesLayout.setVisibility(View.VISIBLE);
                                matchRecycler.setVisibility(View.GONE);
                            }
                        } else {
                            noMatchesLayout.setVisibility(View.VISIBLE);
                            matchRecycler.setVisibility(View.GONE);
                        }
                    } else {
                        noMatchesLayout.setVisibility(View.VISIBLE);
                        matchRecycler.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(ApiCall<SeriesResponse> call, Throwable t) {
                    if (isRefresh) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if(!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                    // On failure the empty layout replaces any earlier list, and then
                    // showLoadError adds a toast.
                    noMatchesLayout.setVisibility(View.VISIBLE);
                    matchRecycler.setVisibility(View.GONE);
                    showLoadError(HomeFragment.this, t);
                }
            });
    }
}
