/*
 * Removes a child from a container when a message the container handles arrives. The id in the
 * message data keys two maps, one for plain views and one for async children, and removes from
 * both. If either entry is missing, the id is logged under the message tag. Otherwise pending work
 * is cancelled, the child is marked removed when it has a player, and its executor is shut down
 * before it is detached.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class ViewRemover implements MessageListener2 {
    public final ContainerView container;

    public ViewRemover(ContainerView container) {
        this.container = container;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
        if (this.container.handles(message)) {
            ContainerView cView = this.container;
            Objects.requireNonNull(cView);
            int id = message.data.optInt("id");
            // Both removals run before the null check, so an id present in only one map is still
            // dropped from that map.
            View viewById = cView.views.remove(Integer.valueOf(id));
            AsyncChildView asyncChild = cView.children.remove(Integer.valueOf(id));
            if (viewById == null || asyncChild == null) {
                AppState.getInstance().getLogger().log(message.tag, "" + id);
                return;
            }
            boolean hasPending = asyncChild.pending != null;
            if (hasPending) {
                asyncChild.cancel();
            }
            AppCallback callback3 = asyncChild.player;
            if (callback3 != null) {
                asyncChild.removed = true;
            }
            asyncChild.executor.shutdown();
            cView.removeView(asyncChild);
        }
    }
}
