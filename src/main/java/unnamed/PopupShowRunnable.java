package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * Shows the host's popup window and fades its content view in when the host allows animation.
 */
public class PopupShowRunnable implements Runnable {

    public final ContentHost popupHost;


    @Override
    public void run() {
        final ContentHost host = this.popupHost;
        host.popupWindow.showAtLocation(host.contentView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);

        host.beforeShow();

        if (host.shouldAnimate()) {
            // Start fully transparent and fade in to full opacity.
            host.contentView.setAlpha(0f);

            ViewFadeAnimator animator = UnhandledKeyEventManager.animate(host.contentView);
            animator.alpha(1f);
            host.fadeAnimation = animator;

            ViewFadeAnimator fade = host.fadeAnimation;
            FadeListener listener = new FadeListener() {
                @Override
                public void onEnd(View view) {
                    host.contentView.setAlpha(1f);
                    host.fadeAnimation.setListener(null);
                    host.fadeAnimation = null;
                }

                @Override
                public void onStart(View view) {
                    host.contentView.setVisibility(View.VISIBLE);
                }
            };
            // The listener is attached only while the animated view is still referenced.
            View view = fade.viewRef.get();
            if (view != null) {
                fade.applyListener(view, listener);
            }
        } else {
            host.contentView.setAlpha(1f);
            host.contentView.setVisibility(View.VISIBLE);
        }
    }

    public PopupShowRunnable(ContentHost popupHost) {
        this.popupHost = popupHost;
    }
}
