package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of an ad format's settings (the banner config, when banners are enabled). */
public class AppExecutors {
    public Object bannerConfig;
}
