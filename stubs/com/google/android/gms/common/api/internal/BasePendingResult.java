package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Play Services' BasePendingResult (the service is not rebuilt): holds the result of
 * one API call once it is set, or the failed result made from a Status.
 */
public abstract class BasePendingResult<R extends Result> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final GoogleApiClient client;
    private R result;

    public BasePendingResult(GoogleApiClient client) {
        this.client = client;
    }

    /** The result to report when the call fails with status. */
    public abstract R createFailedResult(Status status);

    public final void setResult(R result) {
        synchronized (this) {
            if (this.result != null) {
                return;
            }
            this.result = result;
        }
        latch.countDown();
    }

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final R await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                setResult(createFailedResult(Status.RESULT_TIMEOUT));
            }
        } catch (InterruptedException e) {
            setResult(createFailedResult(Status.RESULT_INTERRUPTED));
        }
        synchronized (this) {
            return result;
        }
    }
}
