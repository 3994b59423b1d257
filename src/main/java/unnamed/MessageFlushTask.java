/*
 * Drains the ad web view's queued JSON messages under its message lock. If the view is ready, it
 * then evaluates a script that dispatches them, tagged with the view's id.
 */
package unnamed;

import org.json.JSONArray;

public class MessageFlushTask implements Runnable {
    public final AdWebView3 adView;

    public MessageFlushTask(AdWebView3 adView) {
        this.adView = adView;
    }

    @Override // java.lang.Runnable
    public void run() {
        String messages = "";
        // The queue is swapped for a new array while the lock is held, so messages added during
        // dispatch land in the new queue. If the view isn't ready, the queued messages are
        // discarded.
        synchronized (this.adView.messageLock) {
            if (this.adView.pendingMessages.length() > 0) {
                if (this.adView.ready) {
                    messages = this.adView.pendingMessages.toString();
                }
                this.adView.pendingMessages = new JSONArray();
            }
        }
        // The script runs outside the lock; when the queue was empty it is still evaluated, with
        // nothing between the parentheses.
        if (this.adView.ready) {
            this.adView.evaluateScript("NativeLayer.dispatch_messages(ADC3_update(" + messages + "), '" + this.adView.webViewId + "');");
        }
    }
}
