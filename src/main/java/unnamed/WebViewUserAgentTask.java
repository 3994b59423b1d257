/*
 * Fills in the shared user-agent string once, reading the default from a throwaway WebView. It
 * then hands the string to the controller's pending-request manager and submits the requests
 * queued while it was unknown. If the WebView setup fails, the error is logged, the agent is left
 * empty and Navigator.disable is called.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class WebViewUserAgentTask implements Runnable {
   public final UserAgentHolder userAgentHolder;

   public void run() {
      // Any non-null value, including the empty string left after a failure, means the work is
      // done and later runs return at once.
      if (this.userAgentHolder.userAgent == null) {
         Context appContext = AppState.getContext();
         if (appContext != null) {
            try {
               String userAgent = (new WebView(appContext)).getSettings().getUserAgentString();
               this.userAgentHolder.userAgent = userAgent;
            } catch (RuntimeException e) {
               StringBuilder sb = new StringBuilder();
               sb.append(e.toString());
               sb.append(": during WebView initialization.");
               sb.append(" Disabling AdColony.");
               AppState.getController().getLogger().log(0, 0, sb.toString(), false);
               this.userAgentHolder.userAgent = "";
               Navigator.disable();
            }

            AdColonyController controller = AppState.getController();
            if (controller.pendingRequests == null) {
               // The manager is created lazily so the user agent can be recorded even if nothing
               // has been queued yet.
               controller.pendingRequests = new PendingRequests();
            }

            PendingRequests manager = controller.pendingRequests;
            String currentUserAgent = this.userAgentHolder.userAgent;
            manager.userAgent = currentUserAgent;

            // Flush the requests that were waiting for the user agent
            while(!manager.queue.isEmpty()) {
               // Entries are taken from the tail of the queue.
               manager.submit(manager.queue.removeLast());
            }
         }

      }
   }

   public WebViewUserAgentTask(UserAgentHolder userAgentHolder) {
      this.userAgentHolder = userAgentHolder;
   }
}
