package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the Google Mobile Ads SDK's task that reads the repository signal. */
public final class RepositoryInfoLoader implements Callable<RepositoryInfo> {
    public final RepositoryProvider source;

    public RepositoryInfoLoader(RepositoryProvider source) {
        this.source = source;
    }

    @Override
    public RepositoryInfo call() {
        return new RepositoryInfo();
    }
}
