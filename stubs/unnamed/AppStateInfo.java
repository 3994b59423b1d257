package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app state the ad-shield signals report ("up"). */
public class AppStateInfo {
    public Object upValue;
}
