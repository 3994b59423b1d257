package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the Google Mobile Ads SDK's task that builds the app-indexing extras writer (none is built). */
public final class ExtrasWriterTask implements Callable<AppIndexingExtrasWriter> {
    public final TeamSupplier source;

    public ExtrasWriterTask(TeamSupplier source) {
        this.source = source;
    }

    @Override
    public AppIndexingExtrasWriter call() {
        return null;
    }
}
