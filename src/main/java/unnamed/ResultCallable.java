/*
 * When called, loads the source's key through the source's loader and wraps what comes back in a
 * new LoadResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ResultSource source;

    public ResultCallable(ResultSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new LoadResult(this.source.loader.load(this.source.key));
    }
}
