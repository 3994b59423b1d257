/*
 * Consent listener that refreshes the container's adView on every toggle, whichever way it goes,
 * and does nothing while adView is null.
 */
package unnamed;

public final class StateChangeListener implements ConsentListener {
	public final AdContainer container;

	public StateChangeListener(final AdContainer container) {
		this.container = container;
	}

	@Override
	public final void onToggle(final boolean b) {
		if (this.container.adView != null) {
			this.container.adView.refresh();
		}
	}
}
