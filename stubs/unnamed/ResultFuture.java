package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media engine's (ExoPlayer's) loader task: the error of its last try, how many
 * tries failed and how many retries it allows. (Smallest version for the media loader; s1 owns the name.)
 */
public class ResultFuture<T> {
    public int retryLimit;
    public IOException error;
    public int errorCount;
    public boolean canceled;

    /** Cancels the load; the loader's release then goes on without it. */
    public void cancel(boolean released) {
        canceled = true;
    }
}
