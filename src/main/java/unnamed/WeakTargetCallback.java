package unnamed;

import java.lang.ref.WeakReference;

// Forwards the callback to its target while holding the target only weakly.
public final class WeakTargetCallback extends ClientCallbackBase {

    // Weak reference so the target can be collected if no longer referenced
    public WeakReference<CallbackTarget> viewModelRef;

    public WeakTargetCallback(CallbackTarget viewModel) {
        this.viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public final void onTriggered() {
        CallbackTarget viewModel = this.viewModelRef.get();
        if (viewModel == null) {
            // target already collected; nothing to do
            return;
        }
        CallbackTarget.handleCallback(viewModel);
    }
}
