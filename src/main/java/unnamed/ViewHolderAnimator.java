package unnamed;

/**
 * Hooks to animate a ViewHolder's add and removal, and to build one.
 */
public interface ViewHolderAnimator {
    void animateAdd(ViewHolder viewHolder);

    void animateRemove(ViewHolder viewHolder);

    ViewHolder createHolder(ViewHolder.Builder builder);
}
