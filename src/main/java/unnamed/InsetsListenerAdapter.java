package unnamed;

import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

import android.view.View;

public final class InsetsListenerAdapter implements androidx.core.view.OnApplyWindowInsetsListener {
    public final ViewUtils.OnApplyWindowInsetsListener listener;
    public final ViewUtils.RelativePadding padding;

    public InsetsListenerAdapter(ViewUtils.OnApplyWindowInsetsListener listener, ViewUtils.RelativePadding padding) {
        this.listener = listener;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        // A new ViewUtils.RelativePadding is built from the stored one on each call, so the stored instance is
        // never handed to the listener.
        return this.listener.onApplyWindowInsets(view, insetsCompat, new ViewUtils.RelativePadding(this.padding));
    }
}
