/*
 * Counts down a one-shot latch when a task succeeds, fails or is canceled. A thread waiting on the
 * latch resumes on whichever outcome comes first, and later signals have no effect because the
 * count is already zero.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingCallback implements OnSuccessListener, ErrorListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public BlockingCallback(TaskSource2 taskSource2) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onError(Exception exc) {
        this.latch.countDown();
    }
}
