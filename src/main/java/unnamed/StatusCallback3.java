/*
 * Binder-capable interface of callbacks for readiness, status codes, results, messages and
 * completion.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback3 extends IInterface {
    void onReady();

    void onStateChanged(int statusCode);

    void onResultReceived(MessageEvent result);

    void onMessageReceived(ResponseInfoParcel statusInfo);

    void onFinished();
}
