package unnamed;

// Stand-in for an internal of the ads SDK: as JsEvaluationRunnable's owner, the page content fetcher.
public class Settings2 extends ContentFetcher {
    public Settings2() {
    }

    public Settings2(java.util.concurrent.Executor executor, Repository cache) {
    }
}
