/*
 * Callable that delays a fetch until it runs. It then passes the owner's target to the owner's
 * fetcher and returns the result, reading both fields at call time rather than at construction.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PackageInfoLoader implements Callable {
    public final PackageInfoRequest owner;

    public PackageInfoLoader(PackageInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, IOException, ErrorCodeException {
        return this.owner.fetcher.fetch(this.owner.target);
    }
}
