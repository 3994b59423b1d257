package unnamed;

/** Stand-in for the Google Mobile Ads SDK's web view page event: the URL it is about. */
public class PageEvent {
    public String url;
}
