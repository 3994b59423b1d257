/*
 * Shows the user's own matches on the home screen: a row of five game types, a sports menu, the
 * avatar and coin balance, and an Upcoming/Live/Completed pager. Picking a game type stores its
 * index in HomeActivity.defaultTabPosition and lastMatchType and calls loadMatchesByType. That
 * method shows the progress dialog and enqueues one request whose callback gets this fragment. All
 * views are found through the static activity, so onCreate must run before onActivityCreated.
 * onResume reloads the current type, rebuilds the game-type row and refreshes the avatar, ring and
 * wallet.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
import java.util.Objects;

public class MyMatchesFragment extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener, GameTypeAdapter.Listener, ContestSeriesAdapter.OnSeriesClickListener, SportsMenuAdapter.Listener {
    /**
     * Set in onCreate and read throughout, including by static showLoadError. Being static, it
     * outlives this instance, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public static HomeActivity activity;
    public static List<MatchResponse> matchList;
    /**
     * Game-type index of the latest load started here. Each loading path sets it to the same value
     * as HomeActivity.defaultTabPosition.
     */
    public static int lastMatchType;
    public TextView matchHeader;
    public LinearLayout noMatchesLayout, matchesLayout;
    public RecyclerView seriesRecycler, sportsMenuRecycler, gameTypeRecycler;
    public ImageView avatarImage, avatarRingImage;
    public TextView coinsText;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Null until onActivityCreated, which is why loadMatchesByType checks it before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * These three counters are reset to zero at the start of each loadMatchesByType call, before
     * any request is enqueued, so counts from an earlier load do not carry over.
     */
    public int pendingLoads = 0;
    public int failedLoads = 0;
    public int loadedCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cw_fragment_my_matches, container, false);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        Intent intent;
        // Dispatches by view id. A click on any id without a case is ignored.
        switch (view.getId()) {
            case R.id.imgNotification:
                intent = new Intent(activity, NotificationActivity.class);
                startActivity(intent);
                break;

            case R.id.llTotalCoin:
                // Swaps the fragment through HomeActivity instead of starting a new activity.
                activity.showFragment(new ShopFragment2());
                break;

            case R.id.rlAvatar:
                // The UserId extra is the stored user id, or an empty string when none is stored.
                intent = new Intent(activity, MyStatsActivity.class)
                        .putExtra("UserId", PrefsManager.getInstance().getString("user_id", ""));
                startActivity(intent);
                break;

            case R.id.imageMultiCoins:
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_cliam_bonus, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Custom_Dialog);
                builder.setView(dialogView);
                RelativeLayout spinWheel = dialogView.findViewById(R.id.rlSpinWheel);
                RelativeLayout earnCoins = dialogView.findViewById(R.id.rlEarnCoins);
                RelativeLayout dailyBonus = dialogView.findViewById(R.id.rlDailyBonus);
                // The dialog is created and shown before its options get listeners.
                AlertDialog alertDialog = builder.create();
                Window window = alertDialog.getWindow();
                Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                // Each option's listener receives both this fragment and the shown dialog.
                spinWheel.setOnClickListener(new SpinWheelDialogClickListener(this, alertDialog));
                earnCoins.setOnClickListener(new EarnCoinsClickListener(this, alertDialog));
                dailyBonus.setOnClickListener(new DailyBonusClickListener(this, alertDialog));
                break;
        }
    }

    /**
     * Does nothing unless isAdded() returns true. Fragments and titles are added in pairs so page i
     * gets title i: 0 is Upcoming, 1 is Live and 2 is Completed.
     */
    public static void setupViewPager(MyMatchesFragment myContestFragment, ViewPager viewPager) {
        if (myContestFragment.isAdded()) {
            // Uses the child fragment manager, so the three pages are owned by this fragment
            // rather than by the activity.
            FragmentTabAdapter adapter = new FragmentTabAdapter(myContestFragment.getChildFragmentManager());
            UpcomingMatchesFragment upcomingMatchesFragment = new UpcomingMatchesFragment();
            adapter.fragments.add(upcomingMatchesFragment);
            adapter.titles.add("Upcoming");
            LiveMatchesFragment liveMatchesFragment = new LiveMatchesFragment();
            adapter.fragments.add(liveMatchesFragment);
            adapter.titles.add("Live");
            CompletedMatchesFragment completedMatchesFragment = new CompletedMatchesFragment();
            adapter.fragments.add(completedMatchesFragment);
            adapter.titles.add("Completed");
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are looked up through the activity, which searches the whole window, including
        // this fragment's inflated layout once it is attached.
        matchHeader = activity.findViewById(R.id.MatchHeader);
        noMatchesLayout = activity.findViewById(R.id.llNoMyMatches);
        matchesLayout = activity.findViewById(R.id.llMyMatchesDisplay);
        seriesRecycler = activity.findViewById(R.id.recyclerMyAuctionSeries);
        sportsMenuRecycler = activity.findViewById(R.id.recyclerSportsMenu);
        avatarImage = activity.findViewById(R.id.imageUserAvtar);
        coinsText = activity.findViewById(R.id.txtTotalCoins);
        avatarRingImage = activity.findViewById(R.id.imgAvatarRing);
        // Created here so that the loadMatchesByType call at the end of this method can show it.
        progressDialog = new ProgressDialog(activity);

        matchHeader.setText(R.string.my_contests);
        viewPager = activity.findViewById(R.id.pagerMyMatches);
        tabLayout = activity.findViewById(R.id.tabMyMatches);
        gameTypeRecycler = activity.findViewById(R.id.recyclerMyMatchesGameType);
        // register this fragment as a tab selection listener once
        tabLayout.addOnTabSelectedListener(this);

        // With the three pages setupViewPager adds, a limit of 3 keeps every page alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3);

        seriesRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // setHasFixedSize skips re-measuring the list when its contents change, and nested
        // scrolling is turned off for the list.
        seriesRecycler.setHasFixedSize(true);
        seriesRecycler.setNestedScrollingEnabled(false);
        // horizontal orientation, not reversed
        gameTypeRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ArrayList<SlotItem> matchTypeList = new ArrayList<>();

        // The list is still empty when it is passed in. The five entries are added after the
        // adapter is set.
        GameTypeAdapter matchTypeAdapter = new GameTypeAdapter(matchTypeList, activity, HomeActivity.defaultTabPosition, 0, this);
        gameTypeRecycler.setAdapter(matchTypeAdapter);
        // Only indexes above 2 are passed through to scrollToPosition, and 0, 1 and 2 all pass 0.
        // For example, index 3 passes 3 and index 1 passes 0.
        if (HomeActivity.defaultTabPosition > 2) {
            gameTypeRecycler.scrollToPosition(HomeActivity.defaultTabPosition);
        } else {
            gameTypeRecycler.scrollToPosition(0);
        }
        // Entry order must match the cases of loadMatchesByType: 0 Matchplay, 1 Weekly, 2 Team
        // Auction, 3 Player Auction, 4 Draft.
        for (int i = 0; i <= 4; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "Matchplay", matchTypeList);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Weekly", "Weekly", matchTypeList);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Team Auction", "Auction", matchTypeList);
            }
            if (i == 3) {
                UiHelpers.addSlotItem("Player Auction", "Auction", matchTypeList);
            }
            if (i == 4) {
                UiHelpers.addSlotItem("Draft", "Draft", matchTypeList);
            }
        }
        // One full refresh tells the adapter about all five entries added after it was attached.
        matchTypeAdapter.notifyDataSetChanged();

        // Two columns, so the three sports fill one row and half of a second.
        sportsMenuRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        ArrayList<SlotItem> sportMenuList = new ArrayList<>();
        SportsMenuAdapter sportsMenuAdapter = new SportsMenuAdapter(sportMenuList, activity, 0, this);
        sportsMenuRecycler.setAdapter(sportsMenuAdapter);
        // Three entries result (Cricket, Football, Kabaddi), because iteration 3 adds nothing.
        for (int i = 0; i <= 3; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Cricket", "", sportMenuList);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Football", "", sportMenuList);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Kabaddi", "", sportMenuList);
            }
        }
        sportsMenuRecycler.scrollToPosition(0);
        sportsMenuAdapter.notifyDataSetChanged();
        // Requests the matches for the stored game type. Showing the results is left to the
        // callback chosen for that type.
        loadMatchesByType(HomeActivity.defaultTabPosition);

        lastMatchType = HomeActivity.defaultTabPosition;

        // Checks the second bottom-navigation item. The null check skips this while the static
        // navigation is unset.
        if (HomeActivity.bottomNavigation != null) {
            HomeActivity.bottomNavigation.getMenu().getItem(1).setChecked(true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab position maps straight to a pager page, so the tab order must follow the page
        // order in setupViewPager.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in onActivityCreated. The TabLayout belongs to the activity,
        // so without this it would keep calling into this fragment after its view is gone.
        if (tabLayout != null) {
            tabLayout.removeOnTabSelectedListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first, which follows onActivityCreated's own load of
        // the same type.
        loadMatchesByType(HomeActivity.defaultTabPosition);

        lastMatchType = HomeActivity.defaultTabPosition;

        ArrayList<SlotItem> matchTypeList = new ArrayList<>();
        // A new list and adapter replace the ones set in onActivityCreated, and the new adapter is
        // built with the current defaultTabPosition.
        GameTypeAdapter matchTypeAdapter = new GameTypeAdapter(matchTypeList, activity, HomeActivity.defaultTabPosition, 0, this);
        gameTypeRecycler.setAdapter(matchTypeAdapter);
        if (HomeActivity.defaultTabPosition > 2) {
            gameTypeRecycler.scrollToPosition(HomeActivity.defaultTabPosition);
        } else {
            gameTypeRecycler.scrollToPosition(0);
        }
        // Same order as in onActivityCreated, but every entry gets an empty second value.
        for (int i = 0; i <= 4; i++) {
            if (i == 0) {
                UiHelpers.addSlotItem("Matchplay", "", matchTypeList);
            }
            if (i == 1) {
                UiHelpers.addSlotItem("Weekly", "", matchTypeList);
            }
            if (i == 2) {
                UiHelpers.addSlotItem("Team Auction", "", matchTypeList);
            }
            if (i == 3) {
                UiHelpers.addSlotItem("Player Auction", "", matchTypeList);
            }
            if (i == 4) {
                UiHelpers.addSlotItem("Draft", "", matchTypeList);
            }
        }
        matchTypeAdapter.notifyDataSetChanged();
        String avatarBase;
        String avatarFile;
        // Uses the stored profile file name when the preference is non-empty, else default.png.
        // Both branches build the same base with the Avatar/ suffix and append the file name.
        if (!PrefsManager.getInstance().getString("user_profile", "").isEmpty()) {
            avatarBase = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");
            avatarFile = PrefsManager.getInstance().getString("user_profile", "");
        } else {
            avatarBase = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");
            avatarFile = "default.png";
        }
        // For example, a stored profile name abc.png gives the Avatar/ base followed by abc.png.
        String avatarUrl = avatarBase.concat(avatarFile);

        DisplayUtils.loadImageWithLogoFallback(avatarImage, avatarUrl);
        // The ring URL is the stored someStringUCI value, then Ringimage/, then the stored
        // AVATAR_RING name. A missing preference adds an empty string.
        String ringAvatar = PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", ""));
        DisplayUtils.loadImageOffline(avatarRingImage, ringAvatar);
        // The cached wallet amount, or 0.0 if none is stored, is shown before the balance request
        // is enqueued.
        double totalCoins = PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0);
        coinsText.setText(DisplayUtils.formatDecimal(totalCoins));

        // Builds the service from two stored preferences and asks for the balance of the stored
        // user id. WalletLoadCallback, given this fragment, handles the reply.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new WalletLoadCallback(MyMatchesFragment.this));
    }

    /**
     * Only an IOException that is not a SocketTimeoutException gets the internet-connection
     * message. A timeout is an IOException subclass but takes the first branch and shows the
     * generic message, as does any other throwable. Both messages are red.
     */
    public static void showLoadError(MyMatchesFragment myContestFragment, Throwable t) {
        // The fragment argument is only null-checked. The colors and text come from the static
        // activity.
        Objects.requireNonNull(myContestFragment);
        String errorMessage;
        int color;
        if (!(t instanceof IOException) || t instanceof SocketTimeoutException) {
            color = activity.getResources().getColor(R.color.red);
            errorMessage = "Oops something went wrong";
        } else {
            color = activity.getResources().getColor(R.color.red);
            errorMessage = "Please check your internet connection..";
        }

        ToastUtils.show(errorMessage, color);
    }

    public final void loadMatchesByType(int matchType) {
        // The counters are cleared before the switch, so they reset even when matchType is outside
        // 0 to 4 and no request is made.
        loadedCount = 0;
        failedLoads = 0;
        pendingLoads = 0;
        // Each case shows the same loading dialog and enqueues the request for its game type with
        // its own callback. Any other value loads nothing.
        switch (matchType) {
            case 0:
                // The dialog is not shown while the activity is finishing, but the request is
                // still sent.
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new SquadLoadCallback(MyMatchesFragment.this));
                break;

            case 1:
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getMyWeekly(PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new TabsResponseCallback(MyMatchesFragment.this));
                break;

            case 2:
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getSeriesByUser(PrefsManager.getInstance().getString("user_id", "0"), 1)
                        .enqueue(new ShopListCallback(MyMatchesFragment.this));
                break;

            case 3:
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getPlayerAuctionSeriesByUser(PrefsManager.getInstance().getString("user_id", "0"), 1)
                        .enqueue(new MatchListCallback(MyMatchesFragment.this));
                break;

            case 4:
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getMyDraftMatches(PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new TabLoadCallback(MyMatchesFragment.this));
                break;
        }
    }

    @Override
    public void onGameTypeSelected(int position) {
        // Re-selecting the current type does nothing. Otherwise the new index is stored globally
        // and locally before the load starts.
        if (HomeActivity.defaultTabPosition != position) {
            HomeActivity.defaultTabPosition = position;
            lastMatchType = position;
            loadMatchesByType(position);
            ArrayList<SlotItem> matchTypeList = new ArrayList<>();
            // The row is rebuilt with a new adapter built with the new position and the same
            // labels as in onActivityCreated.
            GameTypeAdapter matchTypeAdapter = new GameTypeAdapter(matchTypeList, activity, position, 0, this);
            gameTypeRecycler.setAdapter(matchTypeAdapter);
            // The scroll rule from onActivityCreated applies to the new position: selecting 4
            // scrolls to 4, and selecting 2 scrolls to 0.
            if (position > 2) {
                gameTypeRecycler.scrollToPosition(position);
            } else {
                gameTypeRecycler.scrollToPosition(0);
            }
            for (int i = 0; i <= 4; i++) {
                if (i == 0) {
                    UiHelpers.addSlotItem("Matchplay", "Matchplay", matchTypeList);
                }
                if (i == 1) {
                    UiHelpers.addSlotItem("Weekly", "Weekly", matchTypeList);
                }
                if (i == 2) {
                    UiHelpers.addSlotItem("Team Auction", "Auction", matchTypeList);
                }
                if (i == 3) {
                    UiHelpers.addSlotItem("Player Auction", "Auction", matchTypeList);
                }
                if (i == 4) {
                    UiHelpers.addSlotItem("Draft", "Draft", matchTypeList);
                }
            }
            matchTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so it is ready before onActivityCreated and onResume use it. requireActivity
        // throws if the fragment is not attached, and the cast throws unless the host is a
        // HomeActivity.
        activity = (HomeActivity) requireActivity();
    }

    @Override
    public void onSeriesClick(SeriesResponse series, int position, View view) {
        // Only game types 2 and 3 open a series. Both pass the series id and rmid and differ only
        // in the auctiontype extra: TeamJoin for 2 and PlayerJoin for 3. Any other type ignores
        // the click.
        if (HomeActivity.defaultTabPosition == 2) {
            startActivity(new Intent(activity, AuctionSeriesActivity.class)
                    .putExtra("seriesID", series.getSeriesId())
                    .putExtra("rmid", series.getRmid())
                    .putExtra("auctiontype", "TeamJoin"));
        }
        if (HomeActivity.defaultTabPosition == 3) {
            startActivity(new Intent(activity, AuctionSeriesActivity.class)
                    .putExtra("seriesID", series.getSeriesId())
                    .putExtra("rmid", series.getRmid())
                    .putExtra("auctiontype", "PlayerJoin"));
        }
    }

    @Override
    public void onSportSelected(int position) {
        Intent intent;
        // Position 0 (the first sports entry) and any unknown position return early. Positions 1
        // and 2 each start a different home activity.
        switch (position) {
            case 1:
                intent = new Intent(activity, com.solrerix.bigshot.activity_bs.HomeActivity.class);
                break;
            case 2:
                intent = new Intent(activity, KbHomeActivity.class);
                break;
            default:
                return;
        }
        // NEW_TASK together with CLEAR_TASK replaces the current task, and finish() closes this
        // host as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
        // Called right after finish() so the fade animations replace the default transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
