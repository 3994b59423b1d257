package unnamed;

import android.view.View;

/**
 * Shows the host's popup window and fades its content view in when the host allows animation.
 */
public class PopupShowRunnable implements Runnable {

    public final ContentHost popupHost;


    @Override
    public void run() {
        final ContentHost h = this.popupHost;
        h.popupWindow.showAtLocation(h.contentView, 55, 0, 0);

        h.beforeShow();

        if (h.shouldAnimate()) {
            // Start fully transparent and fade in to full opacity.
            h.contentView.setAlpha(0f);

            ViewFadeAnimator animator = UnhandledKeyEventManager.animate(h.contentView);
            animator.alpha(1f);
            h.fadeAnimation = animator;

            ViewFadeAnimator fade = h.fadeAnimation;
            FadeListener listener = new FadeListener() {
                @Override
                public void onEnd(View view) {
                    h.contentView.setAlpha(1f);
                    h.fadeAnimation.setListener(null);
                    h.fadeAnimation = null;
                }

                @Override
                public void onStart(View view) {
                    h.contentView.setVisibility(View.VISIBLE);
                }
            };
            // The listener is attached only while the animated view is still referenced.
            View view = fade.viewRef.get();
            if (view != null) {
                fade.applyListener(view, listener);
            }
        } else {
            h.contentView.setAlpha(1f);
            h.contentView.setVisibility(View.VISIBLE);
        }
    }

    public PopupShowRunnable(ContentHost popupHost) {
        this.popupHost = popupHost;
    }
}
