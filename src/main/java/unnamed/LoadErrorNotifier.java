/*
 * Runnable that reports its IOException as "onLoadError" to the result listener of the owner's
 * video listener; if that listener is null, nothing happens.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final ReleaseOwner owner;

    public final IOException exception;

    public LoadErrorNotifier(ReleaseOwner owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        VideoEventListener videoListener = this.owner.videoListener;
        String onLoadError = "onLoadError";
        IOException error = exception;
        ResultListener7 resultListener = videoListener.resultListener;
        if (resultListener != null) {
            resultListener.onError(onLoadError, error);
        }
    }
}
