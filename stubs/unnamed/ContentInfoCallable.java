package unnamed;

import android.os.Bundle;
import java.util.concurrent.Callable;

/** Stand-in for the Google Mobile Ads SDK's internal content-info lookup (ads are not rebuilt): no content info. */
public class ContentInfoCallable implements Callable<ContentInfoBundleConsumer> {
    public ContentInfoCallable(ContextDataProvider owner) {
    }

    @Override
    public ContentInfoBundleConsumer call() {
        return new ContentInfoBundleConsumer(new Bundle());
    }
}
