package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * Hooks for a support action mode: started (animateAdd), finished (animateRemove), and the one to
 * start instead of the default (createHolder; null for the default).
 */
public interface ViewHolderAnimator {
    void animateAdd(ActionMode viewHolder);

    void animateRemove(ActionMode viewHolder);

    ActionMode createHolder(ActionMode.Callback builder);
}
