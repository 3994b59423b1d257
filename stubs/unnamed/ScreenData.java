package unnamed;

/** Stand-in for the Google Mobile Ads SDK's loaded ad of a fragment-scoped (banner-like) format. */
public class ScreenData {
}
