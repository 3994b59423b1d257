/*
 * Output stream wrapper that counts the bytes written through it and reports progress at two
 * levels: the per-request listener chosen by setRequest, and the batch's progress callbacks. Every
 * write goes to the wrapped stream first and then calls advance, which updates both counters and
 * fires reports when thresholds are crossed. Close sends final reports for all requests and for
 * the batch.
 */
package unnamed;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Map;

public class ProgressOutputStream extends FilterOutputStream implements RequestOutputStream {
    public final RequestBatch batch;
    public final Map<GraphRequest, RequestProgress> listenersByRequest;
    /**
     * Minimum growth in bytesWritten between batch notifications, read once at construction.
     */
    public final long reportInterval;
    public RequestProgress progressListener;
    /**
     * Value of bytesWritten at the last batch notification, starting at zero.
     */
    public long lastNotified;
    public long bytesWritten;
    /**
     * Once the total reaches this value, every advance notifies regardless of the interval;
     * callbacks also receive it as their third argument.
     */
    public long notifyThreshold;

    public ProgressOutputStream(OutputStream stream, RequestBatch batch, Map<GraphRequest, RequestProgress> progressByRequest, long notifyThreshold) {
        super(stream);
        this.batch = batch;
        this.listenersByRequest = progressByRequest;
        this.notifyThreshold = notifyThreshold;
        HashSet<ExtraItem> sdkListeners = SdkSettings.extraItems;
        com.facebook.internal.Validate.sdkInitialized();
        this.reportInterval = SdkSettings.progressInterval.get();
    }

    @Override
    public void setRequest(GraphRequest request) {
        // A null request, or one with no map entry, leaves no listener, so later bytes count only
        // toward the batch total.
        this.progressListener = request != null ? this.listenersByRequest.get(request) : null;
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is closed first, so if that throws, no final reports are sent.
        super.close();
        for (RequestProgress listener : this.listenersByRequest.values()) {
            listener.reportProgress();
        }
        notifyListeners();
    }

    @Override
    public void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        advance(1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        this.out.write(buffer);
        advance(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        advance(length);
    }

    /**
     * The per-request listener reports when its progress has grown by its reportThreshold since
     * its last report or has reached maxProgress. On the batch side, with an interval of 100 and
     * lastNotified at 0, writes of 60 and then 50 give 60 (no notice) and then 110, which notifies
     * and sets lastNotified to 110.
     */
    public final void advance(long byteCount) {
        RequestProgress localProgressListener = this.progressListener;
        if (localProgressListener != null) {
            localProgressListener.progress += byteCount;
            long progress = localProgressListener.progress;
            if (progress >= localProgressListener.lastReportedProgress + localProgressListener.reportThreshold || progress >= localProgressListener.maxProgress) {
                localProgressListener.reportProgress();
            }
        }
        this.bytesWritten += byteCount;
        long written = this.bytesWritten;
        if (written >= this.lastNotified + this.reportInterval || written >= this.notifyThreshold) {
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        // This guard makes repeat calls without new bytes do nothing, for example the call in
        // close right after a notification has just fired.
        if (this.bytesWritten > this.lastNotified) {
            for (RequestBatch.Callback callback : this.batch.callbacks) {
                if (callback instanceof RequestBatch.ProgressCallback) {
                    Handler handler = this.batch.callbackHandler;
                    final RequestBatch.ProgressCallback progressCallback = (RequestBatch.ProgressCallback) callback;
                    if (handler == null) {
                        progressCallback.onProgress(this.batch, this.bytesWritten, this.notifyThreshold);
                        continue;
                    }
                    // Deliver on the batch's handler when one is set
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the callback once the crash reporter has flagged this task,
                            // and hands any throw to the reporter instead of letting it escape on
                            // the handler.
                            if (CrashReporter.isReported(this)) {
                                return;
                            }
                            try {
                                ProgressOutputStream stream = ProgressOutputStream.this;
                                // Posted tasks read bytesWritten when they run, so they can report
                                // a larger count than existed at posting.
                                progressCallback.onProgress(stream.batch, stream.bytesWritten, stream.notifyThreshold);
                            } catch (Throwable e) {
                                CrashReporter.reportCrash(e, this);
                            }
                        }
                    });
                }
            }
            // Set right after posting, not after delivery, so interval checks don't wait on the
            // handler.
            this.lastNotified = this.bytesWritten;
        }
    }
}
