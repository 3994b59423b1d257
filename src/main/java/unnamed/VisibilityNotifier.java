/*
 * Runnable that reports a window visibility change to a CallbackDispatcher as the event
 * "windowVisibilityChanged", with the args "isVisible" and "true" or "false".
 */
package unnamed;

public final class VisibilityNotifier implements Runnable {
    public final CallbackDispatcher webView;

    public final boolean visible;

    @Override // java.lang.Runnable
    public final void run() {
        CallbackDispatcher webView = this.webView;
        boolean visible = this.visible;
        // The args pair a key with its value, for example {"isVisible", "false"} when hidden.
        String[] formattedArgs = { "isVisible", String.valueOf(visible) };
        int flag = CallbackDispatcher.flag;
        webView.dispatch("windowVisibilityChanged", formattedArgs);
    }

    public VisibilityNotifier(CallbackDispatcher webView, boolean visible) {
        this.webView = webView;
        this.visible = visible;
    }
}
