/*
 * Shows the kabaddi joined-matches list. onCreate stores this fragment, its activity and the
 * application context in static fields. onViewCreated binds the views, shows the loading view in
 * place of content and empty state, and requests the user's match list, with MatchListCallback5
 * receiving the reply. loadFragment and onViewClick swap this tab for another screen of
 * KbHomeActivity, and showError turns a failed call into a toast.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * The kabaddi home's "My Matches" tab: the matches the user joined a contest in, in Upcoming, Live
 * and Completed tabs (MatchListCallback5 fills them). The list is kept here for the tabs to read.
 */
public class HomeActivity2 extends Fragment implements ViewClickListener {
    /**
     * These three are static and overwritten in every onCreate. Each holds the most recently
     * created fragment and its activity, and keeps them after that fragment is destroyed.
     */
    public static HomeActivity2 instance;
    public static Activity hostActivity;
    public static Context appContext;
    /** The joined matches of the last load (null until one arrived). */
    public static List<MatchInfoResponse> matches;
    /** 0 while the list is as loaded; the tabs fetch again only then. */
    public static int matchLoadState = 0;

    public ProgressDialog progressDialog;
    public View contentView, loadingView, emptyView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView coinsText;
    public int firstCount, secondCount, thirdCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        hostActivity = requireActivity();
        // The application context stays valid after the activity finishes.
        appContext = hostActivity.getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kb_fragment_my_matches, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.llMyMatchesDisplay);
        loadingView = view.findViewById(R.id.progressMyMatches);
        emptyView = view.findViewById(R.id.llNoMyMatches);
        viewPager = view.findViewById(R.id.pagerMyMatches);
        tabLayout = view.findViewById(R.id.tabMyMatches);
        coinsText = view.findViewById(R.id.txtTotalCoins);
        // Shows the wallet balance cached in preferences, or 0.0 when none is stored; this load
        // does not refresh it.
        coinsText.setText(DisplayUtils.formatDecimal(PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0)));
        // bottomNavigation is a static of the host and can be null, hence the check before marking
        // item 1.
        if (KbHomeActivity.bottomNavigation != null) {
            KbHomeActivity.bottomNavigation.getMenu().getItem(1).setChecked(true);
        }
        progressDialog = new ProgressDialog(hostActivity);
        // Until the callback answers, only the loading view is visible.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // Each new view starts from zero counts and state 0, so values from an earlier view do not
        // carry into this load.
        firstCount = secondCount = thirdCount = 0;
        matchLoadState = 0;
        // The user id falls back to an empty string when none is saved in preferences.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new MatchListCallback5(this));
    }

    /** Shows another fragment of the kabaddi home in this tab's place. */
    public void loadFragment(Fragment fragment) {
        // Only a KbHomeActivity host can swap fragments; with any other host the call does
        // nothing.
        if (hostActivity instanceof KbHomeActivity) {
            ((KbHomeActivity) hostActivity).showFragment(fragment);
            // Returning to MatchHomeFragment also moves the bottom bar's check to item 0.
            if (fragment instanceof MatchHomeFragment && KbHomeActivity.bottomNavigation != null) {
                KbHomeActivity.bottomNavigation.getMenu().getItem(0).setChecked(true);
            }
        }
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {
        // Only the total-coins row reacts; it opens the coin shop in this tab's place.
        if (view.getId() == R.id.llTotalCoin) {
            loadFragment(new ShopFragment());
        }
    }

    public static void showError(HomeActivity2 fragment, Throwable t) {
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly. A timeout
        // therefore gets the generic message, while other I/O failures, such as a missing
        // connection, get the connection hint.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.getResources().getColor(R.color.red));
        }
    }
}
