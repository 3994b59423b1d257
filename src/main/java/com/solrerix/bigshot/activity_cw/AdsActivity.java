/*
 * Loads two kinds of full-screen ads. An interstitial is requested through Navigator with
 * adListener whenever the screen resumes without a usable ad. The listener keeps interstitialAd,
 * the show button and the progress bar in step. The button's click handler checks the ad and its
 * zone before sending a launch message. A rewarded video from the com.facebook.ads library is
 * loaded once in onCreate, shown as soon as it loads and released in onDestroy. adOptions and
 * adListener are created in onCreate, which runs before the first onResume request uses them.
 */
package com.solrerix.bigshot.activity_cw;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.solrerix.bigshot.R;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.AdColonyOptions;
import unnamed.AdOptions;
import unnamed.AdOwner;
import unnamed.ActionMessage2;
import unnamed.AppState;
import unnamed.BaseActivity4;
import unnamed.CacheCallback;
import unnamed.CacheEntry;
import unnamed.CacheRequest;
import unnamed.JsonUtils;
import unnamed.Navigator;
import unnamed.RewardListener;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class AdsActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Options passed with every interstitial request. Its flags are kept both as fields and as
     * JSON keys.
     */
    public AdOptions adOptions;
    public ProgressBar progressBar;
    public Button showButton;
    public CacheCallback adListener;
    /**
     * The last filled interstitial. It is null until the first fill and is replaced by each later
     * fill.
     */
    public CacheRequest interstitialAd;
    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_ads);
        progressBar = findViewById(R.id.progress);
        // Extra settings sent with configuration are a user id of "120" and a request to keep the
        // screen on.
        AdColonyOptions opts = new AdColonyOptions();
        JsonUtils.putString(opts.json,"user_id","120");
        JsonUtils.putBoolean(opts.json,"keep_screen_on",true);
        Navigator.configure(AdsActivity.this, opts,"YOUR_ADCOLONY_APP_ID","YOUR_ADCOLONY_ZONE_ID");
        // Each flag is set twice, on the field and in the JSON, so both forms agree; the show
        // handler copies the fields into pre_popup and post_popup.
        adOptions = new AdOptions();
        adOptions.confirmationEnabled=true;
        JsonUtils.putBoolean(adOptions.json,"confirmation_enabled",true);
        adOptions.resultsEnabled=true;
        JsonUtils.putBoolean(adOptions.json,"results_enabled",true);

        // The listener overrides nothing, so it adds no behaviour of its own. Registering it still
        // avoids the missing-listener warning that is logged when a rewarded zone is shown.
        RewardListener listener = new RewardListener() {};

        // The listener is stored on the controller only after configuration; otherwise the call is
        // logged and ignored.
        if (!AppState.configured) {
            UiHelpers.logAdEvent(0, 1, UiHelpers.concatTwoStrings("Ignoring call to AdColony.setRewardListener() as AdColony has not", " yet been configured."), false);
        } else {
            AppState.getController().rewardListener = listener;
        }
        adListener = new CacheCallback() {
            @Override
            public void onExpiring(CacheRequest ad) {
                showButton.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                Navigator.requestInterstitial("YOUR_ADCOLONY_ZONE_ID",this,adOptions);
                Log.e("AdColonyBannerDemo","onExpiring");
            }

            @Override
            public void onRequestFilled(CacheRequest ad) {
                interstitialAd = ad;
                showButton.setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);
                Log.e("AdColonyBannerDemo","onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(CacheEntry zone) {
                progressBar.setVisibility(View.INVISIBLE);
                Log.e("AdColonyBannerDemo","onRequestNotFilled");
            }
        };
        showButton = (Button) findViewById(R.id.showbutton);
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheRequest ad = interstitialAd;
                // Throws NullPointerException if the button is clicked before any fill has
                // arrived.
                Objects.requireNonNull(ad);
                // When AppState reports not ready, nothing happens, not even a log entry.
                if (AppState.isReady()) {
                    AdOwner controller = AppState.getController();
                    StringBuilder builder;
                    String message;
                    // The shown, expired and already-active cases each build a two-part message,
                    // which is joined and logged at the end instead of launching.
                    if (ad.shown) {
                        builder = UiHelpers.newStringBuilderWith("This ad object has already been shown. Please request a new ad ");
                        message = "via AdColony.requestInterstitial.";
                    } else if (ad.expired) {
                        builder = UiHelpers.newStringBuilderWith("This ad object has expired. Please request a new ad via AdColony");
                        message = ".requestInterstitial.";
                    } else {
                        if (!controller.interstitialActive) {
                            // The zone decides whether this show is skipped
                            CacheEntry zone = controller.zones.get(ad.zoneId);
                            boolean skip;
                            if (zone != null) {
                                // With an interval above 1, only every interval-th call shows. For
                                // interval 3 and countdown 0, the call shows and sets countdown to
                                // 2; the next two calls drop it to 1 and 0 and return; the fourth
                                // call shows again. An unknown zone always skips, and an interval
                                // of 1 or less never does.
                                if (zone.getInterval() > 1) {
                                    int countdown = zone.countdown;
                                    if (countdown != 0) {
                                        zone.countdown = countdown - 1;
                                        skip = true;
                                    } else {
                                        zone.countdown = zone.getInterval() - 1;
                                        skip = false;
                                    }
                                } else {
                                    skip = false;
                                }
                            } else {
                                skip = true;
                            }
                            if (skip) {
                                // A skipped call returns silently, with no log entry.
                                return;
                            }
                            // The launch message carries the zone, type 0 and the ad id, plus both
                            // popup flags when the ad has options.
                            JSONObject object = new JSONObject();
                            JsonUtils.putString(object, "zone_id", ad.zoneId);
                            JsonUtils.putInt(object, "type", 0);
                            JsonUtils.putString(object, "id", ad.adId);
                            AdOptions options = ad.options;
                            if (options != null) {
                                JsonUtils.putBoolean(object, "pre_popup", options.confirmationEnabled);
                                JsonUtils.putBoolean(object, "post_popup", ad.options.resultsEnabled);
                            }
                            CacheEntry rewardedZone = controller.zones.get(ad.zoneId);
                            // A rewarded zone with no listener only logs a warning; the launch
                            // still goes ahead.
                            if (rewardedZone != null && rewardedZone.rewarded && controller.rewardListener == null) {
                                UiHelpers.logAdEvent(0, 1, "Rewarded ad: show() called with no reward listener set.", false);
                            }
                            // Sending this message launches the ad. The handler returns right
                            // after, so the failure log below is skipped.
                            new ActionMessage2("AdSession.launch_ad_unit", 1, object).send();
                            return;
                        }
                        // Reached only when another interstitial is already active.
                        builder = new StringBuilder();
                        message = "Can not show ad while an interstitial is already active.";
                    }
                    UiHelpers.logAdEvent(0, 1, builder.append(message).toString(), false);
                }
            }
        });
        rewardedVideoAd = new RewardedVideoAd(this, "YOUR_PLACEMENT_ID");

// Set the listener
        RewardedVideoAdListener listener1 = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                Log.e("AdColonyBannerDemo", "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            // Because the load starts in onCreate, the video appears as soon as loading finishes,
            // with no user action.
            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.e("AdColonyBannerDemo", "Rewarded video ad is loaded and ready to be displayed!");
                // Show the ad
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.e("AdColonyBannerDemo", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
                Log.e("AdColonyBannerDemo", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded video completed
                Log.e("AdColonyBannerDemo", "Rewarded video completed!");
            }

            @Override
            public void onRewardedVideoClosed() {
                // Rewarded video ad closed
                Log.e("AdColonyBannerDemo", "Rewarded video ad closed!");
            }
        };

// Load the ad
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(listener1)
                        .build());

    }

    @Override
    public void onResume()
    {
        // onResume also runs after onCreate on first start, so the first interstitial request is
        // made here. Later resumes request only when the held ad can no longer be shown.
        super.onResume();

        // Request a new ad if none is loaded or the current one is expired or shown,
        // and show the progress bar.
        if (interstitialAd == null || interstitialAd.expired || interstitialAd.shown)
        {
            progressBar.setVisibility( View.VISIBLE );
            Navigator.requestInterstitial("YOUR_ADCOLONY_ZONE_ID",adListener , adOptions);
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Releases the rewarded ad. Clearing the field makes a repeated destroy do nothing.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            // The header back image closes the screen.
            case R.id.imgHeaderBack:
                finish();
                break;

        }
    }
}
