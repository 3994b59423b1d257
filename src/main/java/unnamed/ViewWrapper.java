/*
 * Thin wrapper over a remote view delegate that turns any Throwable from a delegate call into a
 * WrappedException. getView unwraps the object the delegate returns and casts it to a View. The
 * other three methods pass calls straight through.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public final RemoteViewDelegate delegate;

    public ViewWrapper(RemoteViewDelegate delegate) {
        this.delegate = delegate;
    }

    public final View getView() throws WrappedException {
        try {
            // A wrapped object that is not a View fails the cast, and that failure is rethrown as
            // a WrappedException too.
            return (View) ObjectWrapper2.unwrap(delegate.getViewWrapper());
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    public final void setCallbackEnabled(boolean enabled) throws WrappedException {
        try {
            delegate.setCallbackEnabled(enabled);
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    public final VersionInfo getPrimaryTarget() throws WrappedException {
        try {
            return delegate.getPrimaryTarget();
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    public final VersionInfo getFallbackTarget() throws WrappedException {
        try {
            return delegate.getFallbackTarget();
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

}
