package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): a screen the app shows, its name, class and id. */
public class ScreenInfo {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public ScreenInfo(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}
