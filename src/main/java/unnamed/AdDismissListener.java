/*
 * On dismissal, closes the owner's current overlay if one exists, and otherwise does nothing.
 */
package unnamed;

public final class AdDismissListener implements Item {

    public final AdBridge owner;

    public AdDismissListener(AdBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        if (owner.getOverlay() != null) {
            owner.getOverlay().close();
        }
    }
}
