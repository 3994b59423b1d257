/*
 * Shows a match scorecard screen and fills its ad banners. onCreate binds the views and takes the
 * match id from saved state, then from the intent extras. It then opens a blocking progress dialog
 * and starts two asynchronous requests: the match score, handled by ScorecardCallback, and the ad
 * provider, handled by ScorecardAdCallback. Both callbacks receive this activity. The match id is
 * static, so every instance shares it, and onSaveInstanceState writes it under "MSID" so it
 * survives recreation. showError is a static helper that turns a request failure into a toast.
 */
package com.solrerix.bigshot.activity_cw.contest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import unnamed.AdColonyAdView;
import unnamed.AdColonyBannerListener;
import unnamed.AdColonyOptions;
import unnamed.Navigator;
import unnamed.CacheEntry;
import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.EmptyCallbacks;
import unnamed.PrefsManager;
import unnamed.ScorecardAdCallback;
import unnamed.ScorecardCallback;
import unnamed.ScorecardPagerAdapter;
import unnamed.ToastUtils;
import unnamed.ViewClickListener;

/**
 * Tab selection drives the pager, and click events arrive through onViewClick rather than per-view
 * listeners.
 */
public class ScorecardActivity extends BaseActivity4 implements TabLayout.OnTabSelectedListener, ViewClickListener {

    public TabLayout tabLayout;
    public ViewPager detailsPager;

    public TextView teamHeaderText, noScoreboardText, winningStatusText;
    /**
     * Static, so every instance and any other class sees the same value; the latest onCreate
     * overwrites it.
     */
    public static String matchId = "";
    public static String userName="";
    public static String userId="";
    public static Integer scoreIndex=0;

    public ScorecardPagerAdapter pagerAdapter;
    public ProgressDialog progressDialog;
    public LinearLayout scoreboardLayout;

    //AdMob
    public com.google.android.gms.ads.AdView adMobView;
    public LinearLayout adViewLayout;

    //AdColony
    public RelativeLayout adContainer;
    public AdColonyBannerListener adColonyListener;

    //Facebook
    public com.facebook.ads.AdView facebookAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_scorecard);
        teamHeaderText = (TextView) findViewById(R.id.txtTeamHeader);
        noScoreboardText = (TextView) findViewById(R.id.txtNoScoreboard);
        winningStatusText = (TextView) findViewById(R.id.txtScoreWinningStatus);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        detailsPager = (ViewPager) findViewById(R.id.matchDetailsPager);
        scoreboardLayout = (LinearLayout) findViewById(R.id.rlScoreboard);
        adViewLayout = (LinearLayout) findViewById(R.id.lladView);
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);

        adMobView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);



        progressDialog = new ProgressDialog(this);
        // Restore form data
        if (savedInstanceState != null) {
            // Saved state is read first, and extras are read after it. When the activity was
            // started with extras, their "msid" therefore replaces the restored value.
            matchId = savedInstanceState.getString("MSID");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchId = extras.getString("msid");
        }

        // The dialog is only shown while the activity is not finishing, so no window is attached
        // to an activity that is already going away.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // The service is built from two stored preference strings. The score request sends the
        // match id, the stored user id (defaulting to "0") and the literal 1, and its result is
        // delivered later to ScorecardCallback.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getMatchScore(matchId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ScorecardCallback(this));

        // Ads
        adMobView.setAdListener(new EmptyCallbacks() {
            @Override
            public void onStop() {
                adViewLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onRelease() {
                adViewLayout.setVisibility(View.VISIBLE);
            }
        });

        // Runs alongside the score request, so the two responses can arrive in either order.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUC",""))
                .getAddProvider(1)
                .enqueue(new ScorecardAdCallback(this));

        //AdColony banner
        Navigator.configure(this, new AdColonyOptions(), "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        // On a filled request the banner view is added to the container and the layout is shown.
        // On close or no fill the layout is hidden, and the remaining callbacks only log.
        adColonyListener = new AdColonyBannerListener() {
            @Override
            public void onClosed(AdColonyAdView adView) {
                Log.e("AdColonyBannerDemo", "onClosed");
                adViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onRequestFilled(AdColonyAdView adView) {
                Log.e("AdColonyBannerDemo", "onRequestFilled");
                adContainer.addView(adView);
                adViewLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestNotFilled(CacheEntry zone) {
                Log.e("AdColonyBannerDemo", "onRequestNotFilled");
                adViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onClicked(AdColonyAdView adView) {
                Log.e("AdColonyBannerDemo", "onClicked");
            }

            @Override
            public void onLeftApplication(AdColonyAdView adView) {
                Log.e("AdColonyBannerDemo", "onLeftApplication");
            }

            @Override
            public void onOpened(AdColonyAdView adView) {
                Log.e("AdColonyBannerDemo", "onOpened");
            }
        };

        //Facebook banner
        facebookAdView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The Facebook banner goes into the same layout that the AdMob and AdColony callbacks show
        // or hide.
        adViewLayout.addView(facebookAdView);
    }

    /**
     * Static and given the activity explicitly, so callers holding only a reference can use it.
     * IOExceptions other than timeouts get the connectivity message. For example, an
     * UnknownHostException lands in the first branch, while a SocketTimeoutException or any non-IO
     * error gets the generic text. Both branches use the red colour.
     */
    public static void showError(ScorecardActivity scorecardActivity, Throwable e) {
        String message;
        int colour;
        if (e instanceof IOException && !(e instanceof SocketTimeoutException))
        {
            message = "Please check your internet connection..";
            colour = scorecardActivity.getResources().getColor(R.color.red);
        }
        else
        {
            message = "Oops something went wrong";
            colour = scorecardActivity.getResources().getColor(R.color.red);
        }

        ToastUtils.show(message, colour);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the pager page index, so tabs and pages must share
        // order and count.
        detailsPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {

        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();

        //Facebook
        if (facebookAdView != null) {
            // Releases the banner created in onCreate.
            facebookAdView.destroy();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Uses the same "MSID" key that onCreate reads back.
        outState.putString("MSID", matchId);
    }

    @Override
    public void onViewClick(View view) {
        int i = view.getId();
        // Only the menu image closes the screen; other ids are ignored.
        if (i == R.id.imgMenuItem) {
            finish();
        }
    }
}
