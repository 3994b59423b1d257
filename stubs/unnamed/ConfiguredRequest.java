package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad loader an ad loader builder builds; with no ad server it loads nothing. */
public class ConfiguredRequest implements AppConfig2 {
    public ConfiguredRequest(Context context, AppComponent2 component, RequestParams params, RequestComponents components, AdEventListener3 listener) {
    }

    @Override
    public void loadAd(AdRequest3 request) {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void loadAdWithCount(AdRequest3 request, int count) {
    }
}
