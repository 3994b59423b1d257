/*
 * When run, forwards the stored window visibility value to the host's windowVisibilityListener,
 * read at run time rather than at construction.
 */
package unnamed;

public final class WindowVisibilityRunnable implements Runnable {
    public final ActivityHost view;
    public final int windowVisibility;

    public WindowVisibilityRunnable(ActivityHost activityHost, int windowVisibility) {
        this.view = activityHost;
        this.windowVisibility = windowVisibility;
    }

    @Override
    public final void run() {
        ActivityHost activityHost = this.view;
        int i = this.windowVisibility;
        WindowVisibilityListener externalWindowContext = activityHost.windowVisibilityListener;
        // With no listener registered, the value is dropped.
        if (externalWindowContext != null) {
            externalWindowContext.onWindowVisibilityChanged(i);
        }
    }
}
