package unnamed;

/** Stand-in for the Google Mobile Ads SDK's page content fetcher: whether titles are skipped, and who gets the content. */
public class ContentFetcher {
    public boolean skipTitle;
    public Listener listener;

    public interface Listener {
        void onContentReady(Holder2 holder);
    }
}
