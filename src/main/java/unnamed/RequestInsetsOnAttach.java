/*
 * One-shot listener: on a view's first attach it unregisters itself and asks the view to apply
 * window insets again. Detaching does nothing.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first means later attaches of the same view do not trigger another
        // insets request.
        view.removeOnAttachStateChangeListener(this);
        // Touches the compat helper's static state before requesting insets.
        AtomicInteger atomicInteger = UnhandledKeyEventManager.idCounter;
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
