/*
 * Clears the service held by the owner's controller and then asks that controller to refresh, in
 * that order.
 */
package unnamed;

public final class ClearRefreshRunnable implements Runnable {

    public final ServiceOwner owner;

    public ClearRefreshRunnable(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void run() {
        ScreenHost controller = this.owner.controller;
        controller.service = null;
        controller.refresh();
    }
}
