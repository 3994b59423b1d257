/*
 * Supplies three ways to get a banner ad for one request, all reading the four values captured in
 * the constructor. doLoad asks a given BannerService, passing the context wrapped in
 * ObjectWrapper2 along with the size, ad unit id, service settings and a fixed number. load goes
 * through the owner's adConfig. fallback logs the miss and returns a placeholder view.
 */
package unnamed;

import android.content.Context;

/** Loads a banner ad, falling back to a placeholder view. */
public final class BannerLoader extends AdLoaderBase {
  public final NoAdsFallbackLogger owner;

  public final Context context;
  public final AdSizeParcel request;
  public final String key;
  public final AdService params;

  public BannerLoader(
      NoAdsFallbackLogger loggingUtils,
      Context mContext,
      AdSizeParcel adSize,
      String adUnitId,
      AdService config) {
    this.owner = loggingUtils;
    this.context = mContext;
    this.request = adSize;
    this.key = adUnitId;
    this.params = config;
  }

  @Override
  public final Object doLoad(BannerService service) {
    return service.loadBanner(
        new ObjectWrapper2<>(context),
        request,
        key,
        params,
        202510000);
  }

  @Override
  public final Object load() {
    // The trailing 1 is passed unchanged to adConfig.load.
    return owner.adConfig.load(context, request, key, params, 1);
  }

  @Override
  public final Object fallback() {
    NoAdsFallbackLogger.logNoAdsFallback(context, "banner");
    return new PlaceholderAdView();
  }
}
