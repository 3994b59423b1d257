package unnamed;

import android.view.View;

/** Hands the view to its owner once it gets attached to a window. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final AdWebView owner;
    public final Logger3 target;

    public AttachStateListener(AdWebView owner, Logger3 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        owner.watchView(view, target, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
