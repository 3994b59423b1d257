package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for an ad SDK's child view inside its ad container (the ad service is not rebuilt):
 * it takes the layout and visibility that controller messages carry for its id.
 */
public class AsyncChildView extends FrameLayout {
    public final ContainerView parentView;
    public final int childId;
    public final float density;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public int currentX;
    public int currentY;
    public int currentWidth;
    public int currentHeight;
    public boolean indicatorEnabled;
    public View indicatorView;
    public boolean mirrorsVisibility;
    public View linkedView;
    public Future<?> pending;
    public AppCallback player;
    public boolean removed;

    public AsyncChildView(Context context, ContainerView parentView, int childId) {
        super(context);
        this.parentView = parentView;
        this.childId = childId;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** True when the message is addressed to this child (its "id"). */
    public static boolean handlesMessage(AsyncChildView view, ActionMessage2 message) {
        return message.payload != null && message.payload.optInt("id", -1) == view.childId;
    }

    public static boolean isTargetMessage(AsyncChildView view, ActionMessage2 message) {
        return handlesMessage(view, message);
    }

    public static boolean shouldDispatch(AsyncChildView view, ActionMessage2 message) {
        return handlesMessage(view, message);
    }

    public void dispatch() {
    }

    public void cancel() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
    }
}
