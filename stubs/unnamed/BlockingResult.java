package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stand-in for a measurement SDK internal (not rebuilt): a bundle receiver a caller waits on; the answer's "r" value is the result. */
public class BlockingResult implements ResultCompleter {
    private final CountDownLatch done = new CountDownLatch(1);
    private Bundle result;

    @Override
    public void onResult(Bundle result) {
        this.result = result;
        done.countDown();
    }

    /** Waits up to timeoutMillis for the answer; null when none came. */
    public String await(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Bundle answer = result;
        return answer == null ? null : answer.getString("r");
    }
}
