package unnamed;

import android.view.View;

public final class InsetsListenerAdapter implements OnApplyWindowInsetsListener {
    public final InsetsPaddingListener listener;
    public final PaddingState padding;

    public InsetsListenerAdapter(InsetsPaddingListener listener, PaddingState padding) {
        this.listener = listener;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        // A new PaddingState is built from the stored one on each call, so the stored instance is
        // never handed to the listener.
        return this.listener.onApplyWindowInsets(view, insetsCompat, new PaddingState(this.padding));
    }
}
