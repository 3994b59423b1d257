package unnamed;

/** Stand-in for the Google Mobile Ads SDK's notice that a load step finished. */
public class LoadCompleter {
    public volatile boolean completed;

    public void complete() {
        completed = true;
    }
}
