package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.atomic.AtomicInteger;

public class PanelAnimatorListener extends aa {
    public final ContentHost holder;

    public PanelAnimatorListener(ContentHost supportActionBarWrapper) {
        this.holder = supportActionBarWrapper;
    }

    @Override
    public void c(View view) {
        this.holder.panelView.setVisibility(View.VISIBLE);
        this.holder.panelView.sendAccessibilityEvent(32);
        ViewParent parent = this.holder.panelView.getParent();
        if (parent instanceof View) {
            AtomicInteger nextViewId = UnhandledKeyEventManager.idCounter;
            ((View) parent).requestApplyInsets();
        }
    }


    @Override
    public void b(View view) {
        holder.panelView.setAlpha(1.0f);
        holder.animator.d(null);
        holder.animator = null;
    }
}
