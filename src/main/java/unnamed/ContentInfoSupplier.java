/*
 * Supplies an already-completed future holding a ContentInfoRequestTask when the request text is
 * present and non-empty, and null otherwise, so consumers of the future must accept a null result.
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoSupplier implements TaskSource<BundleConsumer<Bundle>> {

    public final OptionalText request;

    @Override
    public final ListenableTask<BundleConsumer<Bundle>> getTasks() {
        ContentInfoRequestTask task;
        // Example: a null request, a null value or "" all yield a future of null.
        if (this.request != null && this.request.value != null && !this.request.value.isEmpty()) {
            task = new ContentInfoRequestTask(this);
        } else {
            task = null;
        }
        return Tasks.immediateFuture(task);
    }

    public ContentInfoSupplier(OptionalText request) {
        this.request = request;
    }
}
