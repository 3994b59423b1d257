/*
 * Keeps three of the creator clients it is given and provides a static helper that reports a
 * no-ads fallback. The helper puts the action "no_ads_fallback" and the caller's flow name into a
 * Bundle. It sends the Bundle as a ping with AppConfig's SDK version under "gmob-apps", using a
 * new ThreadLauncher.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public class NoAdsFallbackLogger {
    public final AdConfigCreatorClient adConfig;
    public final AdLoaderBuilderCreatorClient adLoaderBuilderCreator;
    public final AdOverlayCreator overlayCreator;

    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AppConfig appConfig = AppConfig.instance;
        SdkUtils sdkUtils = appConfig.sdkUtils;
        String sdkVersion = appConfig.versionInfo.sdkVersion;
        // Throws NullPointerException, and sends no ping, if AppConfig has no sdkUtils.
        Objects.requireNonNull(sdkUtils);
        SdkUtils.sendPing(context, sdkVersion, "gmob-apps", bundle, new ThreadLauncher());
    }

    public NoAdsFallbackLogger(AdConfigCreatorClient adConfig, AdLoaderBuilderCreatorClient adLoaderBuilderCreator, SettingsCreatorClient settingsCreator, NativeAdViewDelegateCreator nativeAdViewDelegateCreator, RewardedVideoAdCreatorProxy rewardedVideoAdCreator, RewardedAdCreatorProxy rewardedAdCreator, AdOverlayCreator overlayCreator, NativeAdViewHolderDelegateCreator nativeAdViewHolderDelegateCreator) {
        this.adConfig = adConfig;
        this.adLoaderBuilderCreator = adLoaderBuilderCreator;
        this.overlayCreator = overlayCreator;
    }
}
