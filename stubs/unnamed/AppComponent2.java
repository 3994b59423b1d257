package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app-wide ads component. */
public abstract class AppComponent2 {
}
